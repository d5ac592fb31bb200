/*
 * Forwards window insets to the collapsing toolbar layout's O000000o method and returns that
 * method's result unchanged as this listener's result.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/** Listener applying insets changes to the toolbar layout. */
public class ToolbarInsetsListener implements InsetsListener {

  public final CollapsingToolbarLayout toolbarLayout;

  public ToolbarInsetsListener(CollapsingToolbarLayout toolbarLayout) {
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper windowInsets) {
    return toolbarLayout.O000000o(windowInsets);
  }
}
