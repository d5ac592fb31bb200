package unnamed;

import android.graphics.Paint;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Text measurements for the ticker columns (CharFlipper): each character's width (cached) and the
 * height of one line, from the ticker's paint, and the scrolling direction to prefer.
 */
public class TickerTextMetrics {
    public final Paint paint;
    public final TickerView.ScrollingDirection mode;
    public final Map<Character, Float> widths = new HashMap<>();

    public TickerTextMetrics(Paint paint, TickerView.ScrollingDirection mode) {
        this.paint = paint;
        this.mode = mode;
    }

    /** The empty character takes no room. */
    public float measureChar(char c) {
        if (c == '\0') {
            return 0;
        }
        Float width = widths.get(c);
        if (width == null) {
            width = paint.measureText(Character.toString(c));
            widths.put(c, width);
        }
        return width;
    }

    public float getLineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    public TickerView.ScrollingDirection getMode() {
        return mode;
    }
}
