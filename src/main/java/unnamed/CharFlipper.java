package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CharFlipper {

    public final TickerTextMetrics metrics;
    public final GlyphRule[] rules;
    public char prevChar = '\u0000';
    public char currentChar = '\u0000';
    public char[] glyphs;
    public int startIndex;
    public int endIndex;
    public int direction;
    public float step;
    public int currentIndex;
    public float previousOffset;
    public float pendingOffset;
    public float offsetY;
    public float targetWidth;
    public float currentWidth;
    public float previousWidth;
    public float displayWidth;

    public CharFlipper(GlyphRule[] rules, TickerTextMetrics metrics) {
        this.rules = rules;
        this.metrics = metrics;
    }

    public void setChar(char newChar) {
        this.currentChar = newChar;

        previousWidth = currentWidth;
        targetWidth = metrics.measureChar(newChar);
        displayWidth = Math.max(previousWidth, targetWidth);

        computeGlyphs();

        final boolean downward = endIndex >= startIndex;
        direction = downward ? 1 : -1;

        previousOffset = pendingOffset;
        pendingOffset = 0;
    }

    public char getPrevChar() {
        return prevChar;
    }

    public float getDisplayWidth() {
        syncWidths();
        return displayWidth;
    }

    public float getCurrentWidth() {
        syncWidths();
        return currentWidth;
    }

    public void finishWidth() {
        syncWidths();
        displayWidth = currentWidth;
    }

    public final void computeGlyphs() {
        glyphs = null;
        for (int i = 0; i < rules.length; i++) {
            GlyphRule.Span range = rules[i].match(prevChar, currentChar, metrics.getMode());
            if (range != null) {
                glyphs = rules[i].glyphs();
                startIndex = range.start;
                endIndex = range.end;
            }
        }
        if (glyphs == null) {
            if (prevChar == currentChar) {
                glyphs = new char[]{prevChar};
                startIndex = endIndex = 0;
            } else {
                glyphs = new char[]{prevChar, currentChar};
                startIndex = 0;
                endIndex = 1;
            }
        }
    }

    public final void syncWidths() {
        float width = metrics.measureChar(currentChar);
        if (currentWidth == targetWidth && targetWidth != width) {
            currentWidth = targetWidth = displayWidth = width;
        }
    }

    public void setProgress(float frac) {
        if (frac == 1) {
            prevChar = currentChar;
            pendingOffset = 0;
            previousOffset = 0;
        }

        final float halves = 1, h = metrics.getLineHeight();
        float v = Math.abs(endIndex - startIndex) * h * frac;
        float index = v / h;
        int i = (int) index;
        offsetY = halves * previousOffset * (1 - frac) + halves * h * (index - i) * direction;
        currentIndex = startIndex + i * direction;

        this.step = h;

        currentWidth = previousWidth + (targetWidth - previousWidth) * frac;
    }

    public void draw(Canvas canvas, Paint paint) {
        if (drawGlyph(canvas, paint, glyphs, currentIndex, offsetY)) {
            if (currentIndex >= 0) {
                prevChar = glyphs[currentIndex];
            }
            pendingOffset = offsetY;
        }
        drawGlyph(canvas, paint, glyphs, currentIndex + 1, offsetY - step);
        drawGlyph(canvas, paint, glyphs, currentIndex - 1, offsetY + step);
    }

    public final boolean drawGlyph(Canvas canvas, Paint paint, char[] glyphs, int i, float offsetY) {
        if (i >= 0 && i < glyphs.length) {
            canvas.drawText(glyphs, i, 1, 0, offsetY, paint);
            return true;
        }
        return false;
    }
}
