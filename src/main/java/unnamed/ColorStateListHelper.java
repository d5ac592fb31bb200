/*
 * Builds a derived ColorStateList from a base one by looking up the base's color for a fixed set
 * of selected, pressed, hovered and focused state combinations. createColorStateList picks a
 * two-entry list when IS_LOLLIPOP holds and a ten-entry list otherwise. Each entry's color comes
 * from resolveColor, which on those same versions also doubles the alpha through doubleAlpha.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

/**
 * Utility to generate color state lists derived from a base color state list.
 */
public class ColorStateListHelper {
  /**
   * Computed once when the class loads. Both createColorStateList and resolveColor branch on it,
   * so the list layout and the alpha doubling always switch together.
   */
  public static final boolean IS_LOLLIPOP = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
  public static final int[] STATE_PRESSED = new int[] {android.R.attr.state_pressed};
  public static final int[] STATE_HOVERED_FOCUSED =
      new int[] {android.R.attr.state_hovered, android.R.attr.state_focused};
  public static final int[] STATE_FOCUSED = new int[] {android.R.attr.state_focused};
  public static final int[] STATE_HOVERED = new int[] {android.R.attr.state_hovered};
  public static final int[] STATE_SELECTED_PRESSED =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] STATE_SELECTED_HOVERED_FOCUSED =
      new int[] {
        android.R.attr.state_selected,
        android.R.attr.state_hovered,
        android.R.attr.state_focused
      };
  public static final int[] STATE_SELECTED_FOCUSED =
      new int[] {android.R.attr.state_selected, android.R.attr.state_focused};
  public static final int[] STATE_SELECTED_HOVERED =
      new int[] {android.R.attr.state_selected, android.R.attr.state_hovered};
  public static final int[] STATE_SELECTED = new int[] {android.R.attr.state_selected};

  /**
   * Creates a new color state list for the specified base color.
   */
  public static ColorStateList createColorStateList(ColorStateList base) {
    // lollipop handled only two states
    if (IS_LOLLIPOP) {
      // Entries are matched in order, so the selected entry must come before the catch-all
      // StateSet.NOTHING. Selected views take the base's selected-pressed color and all other
      // views take its pressed color.
      return new ColorStateList(
          new int[][] {
            STATE_SELECTED,
            StateSet.NOTHING,
          },
          new int[] {
            resolveColor(base, STATE_SELECTED_PRESSED),
            resolveColor(base, STATE_PRESSED),
          });
    } else {
      // State specs are matched first to last, so each specific combination precedes its subsets.
      // The plain STATE_SELECTED and StateSet.NOTHING entries map to color 0, which is fully
      // transparent.
      return new ColorStateList(
          new int[][] {
            STATE_SELECTED_PRESSED,
            STATE_SELECTED_HOVERED_FOCUSED,
            STATE_SELECTED_FOCUSED,
            STATE_SELECTED_HOVERED,
            STATE_SELECTED,
            STATE_PRESSED,
            STATE_HOVERED_FOCUSED,
            STATE_FOCUSED,
            STATE_HOVERED,
            StateSet.NOTHING
          },
          new int[] {
            resolveColor(base, STATE_SELECTED_PRESSED),
            resolveColor(base, STATE_SELECTED_HOVERED_FOCUSED),
            resolveColor(base, STATE_SELECTED_FOCUSED),
            resolveColor(base, STATE_SELECTED_HOVERED),
            0,
            resolveColor(base, STATE_PRESSED),
            resolveColor(base, STATE_HOVERED_FOCUSED),
            resolveColor(base, STATE_FOCUSED),
            resolveColor(base, STATE_HOVERED),
            0,
          });
    }
  }

  /** Applies the base color specified in {@code base} for the specified state. */
  public static int resolveColor(ColorStateList base, int[] state) {
    // A null base yields 0. A base with no entry matching the state falls back to its own default
    // color.
    int color = (base != null ? base.getColorForState(state, base.getDefaultColor()) : 0);
    return IS_LOLLIPOP ? doubleAlpha(color) : color;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static int doubleAlpha(int color) {
    // Doubles the alpha and caps it at 255 while keeping the RGB channels. For example, alpha 96
    // becomes 192, and alpha 144 would become 288, so it is clamped to 255.
    return ColorUtils.setAlphaComponent(color, Math.min(2 * Color.alpha(color), 255));
  }
}
