/*
 * Serializable set of colors and sizes for text styling. Fixed colors and a title size of 35 are
 * set by the initializer. The constructor that takes a Context then replaces titleSize and
 * textSize with the pixel sizes of 18 dp and 14 dp. The constructor without arguments leaves
 * textSize and radius at 0.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;

public class TextStyleConfig implements Serializable {
  public int backgroundColor;
  public int shadowColor;
  public int textSize;
  public int titleSize;
  public int radius;

  {
    // The initializer block runs before either constructor body, so the Context constructor
    // overwrites the 35 set here.
    backgroundColor = 0xFFE7DCBE;
    shadowColor = 0x8A000000;
    titleSize = 35;
  }

  public TextStyleConfig(final Context context) {
    this.titleSize = DisplayUtils.dpToPx(context, 18.0f);
    this.textSize = DisplayUtils.dpToPx(context, 14.0f);
  }

  public TextStyleConfig() {
  }

}
