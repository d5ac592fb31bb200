/*
 * Keeps one row of animated CharFlipper columns and turns new text into edits on them.
 * setCharacterLists must run before updateCharacters, which otherwise throws; it builds the
 * GlyphRule lists given to every new column and the union of their characters used by the diff.
 * updateCharacters first drops columns whose current width is zero, then applies LevenshteinDiff
 * actions that keep, insert or clear columns. The width sums, setTextSize and draw all walk the
 * same columns in order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A single line of characters.
 */
public class CharacterLine {

    private final ArrayList<CharFlipper> characters = new ArrayList<>();
    private final TickerTextMetrics owner;

    private GlyphRule[] characterLists;
    /**
     * Union of every list's supported characters; a character found in several lists appears once.
     */
    private Set<Character> characterSet;

    public CharacterLine(TickerTextMetrics owner){
        this.owner = owner;
    }

    /**
     * Sets the character lists to use for animations.
     */
    public void setCharacterLists(String... characterLists){
        this.characterLists = new GlyphRule[characterLists.length];

        for(int i = 0; i < characterLists.length; i++){
            this.characterLists[i] = new GlyphRule(characterLists[i]);
        }

        characterSet = new HashSet<>();
        for(int i = 0; i < characterLists.length; i++) {
            characterSet.addAll(this.characterLists[i].getSupportedCharacters());
        }
    }

    public char[] getCharacters(){
        char[] out = new char[characters.size()];
        for(int i = 0; i < out.length; i++){
            // Each column's getPrevChar value, which is what updateCharacters diffs against the
            // new text.
            out[i] = characters.get(i).getPrevChar();
        }
        return out;
    }

    public float getTotalOffset(){
        float width = 0;
        final int count = characters.size();
        for(int i = 0; i < count; i++){
            width += characters.get(i).getDisplayWidth();
        }
        return width;
    }

    public float getTotalAdvance(){
        float width = 0;
        final int count = characters.size();
        for(int i = 0; i < count; i++){
            width += characters.get(i).getCurrentWidth();
        }
        return width;
    }

    public void resetCharacters(){
        final int count = characters.size();
        for(int i = 0; i < count; i++){
            characters.get(i).finishWidth();
        }
    }

    public GlyphRule[] getCharacterLists() {
        return characterLists;
    }

    /**
     * Updates the characters in this lines.
     */
    public void updateCharacters(char[] chars){
        if(characterLists == null){
            throw new IllegalStateException("Need to call #setCharacterLists first.");
        }

        // removes characters with no width
        for(int i = 0; i < characters.size(); ){
            // The index only advances for a kept column, because remove shifts the next column
            // into position i.
            if(characters.get(i).getCurrentWidth() > 0f) {
                i ++;
            }else{
                characters.remove(i);
            }
        }

        int[] diff = LevenshteinDiff.diff(
                getCharacters(),
                chars,
                characterSet);

        // n walks columns and m walks the new chars: for old "123", new "13" and diff [0,2,0],
        // column 0 gets '1', column 1 is cleared without using a char, and column 2 gets '3'.
        for(int i = 0, n = 0, m = 0; i < diff.length; i ++){
            switch(diff[i]){
                case 1: // insert a new column, then fall through to set its character
                    characters.add(n, new CharFlipper(characterLists, owner));
                case 0: // set the character
                    characters.get(n).setChar(chars[m]);
                    n++;
                    m++;
                    break;
                case 2: // clear the character
                    characters.get(n).setChar('\0');
                    n++;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown action: " + diff[i]);
            }
        }
    }

    public void setTextSize(float lineSize){
        final int count = characters.size();
        for(int i = 0; i < count; i++){
            characters.get(i).setProgress(lineSize);
        }
    }

    public void draw(Canvas canvas, Paint paint){
        final int count = characters.size();
        for(int i = 0; i < count; i++){
            CharFlipper ch = characters.get(i);
            ch.draw(canvas, paint);
            // Each column is drawn after shifting by the widths before it, so the canvas ends
            // translated by getTotalAdvance.
            canvas.translate(ch.getCurrentWidth(), 0f);
        }
    }
}
