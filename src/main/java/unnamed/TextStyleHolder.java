/*
 * Pairs a Paint with the render parameters used with it, in mutable public fields.
 */
package unnamed;

import android.graphics.Paint;

public class TextStyleHolder {

    public TextStyleHolder(Paint paint, RenderParams style) {
        super();
        this.paint = paint;
        this.style = style;
    }

    public Paint paint;
    public RenderParams style;
}
