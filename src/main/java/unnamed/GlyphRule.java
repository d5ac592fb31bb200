package unnamed;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A ticker character list: the order a column scrolls through. The glyphs are the empty
 * character followed by the list twice, so a column can scroll past the end and wrap around.
 */
public class GlyphRule {
    public final char[] glyphs;
    public final int size;
    public final Map<Character, Integer> indices = new HashMap<>();

    public GlyphRule(String characterList) {
        size = characterList.length();
        glyphs = new char[size * 2 + 1];
        glyphs[0] = '\0';
        for (int i = 0; i < size; i++) {
            char c = characterList.charAt(i);
            indices.put(c, i + 1);
            glyphs[i + 1] = c;
            glyphs[i + 1 + size] = c;
        }
    }

    public Set<Character> getSupportedCharacters() {
        return new HashSet<>(indices.keySet());
    }

    public char[] glyphs() {
        return glyphs;
    }

    public final int indexOf(char c) {
        if (c == '\0') {
            return 0;
        }
        Integer index = indices.get(c);
        return index == null ? -1 : index;
    }

    /**
     * The glyph span to scroll from one character to another, or null unless this list holds
     * both. DOWN scrolls to higher indices, UP to lower ones, ANY takes the shorter way.
     */
    public Span match(char from, char to, TickerView.ScrollingDirection mode) {
        int start = indexOf(from);
        int end = indexOf(to);
        if (start < 0 || end < 0) {
            return null;
        }
        // Wrapping goes through the list's second copy; the empty character is never wrapped.
        if (from == '\0' || to == '\0') {
            return new Span(start, end);
        }
        switch (TickerDirectionMapping.DIRECTION_CASES[mode.ordinal()]) {
            case 1: // DOWN
                if (end < start) {
                    end += size;
                }
                break;
            case 2: // UP
                if (start < end) {
                    start += size;
                }
                break;
            case 3: // ANY
                if (end < start && size - start + end < start - end) {
                    end += size;
                } else if (start < end && size - end + start < end - start) {
                    start += size;
                }
                break;
            default:
                break;
        }
        return new Span(start, end);
    }

    public static class Span {
        public final int start;
        public final int end;

        public Span(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
