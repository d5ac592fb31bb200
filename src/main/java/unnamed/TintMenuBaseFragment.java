/*
 * Base activity that, after the superclass builds the options menu, tints the icon of every item
 * white and returns the superclass's visibility result unchanged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

public abstract class TintMenuBaseFragment<V extends BaseView, P extends RxPresenter<V>> extends BaseActivity<V, P> {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean visible = super.onCreateOptionsMenu(menu);
        ColorStateList colorStateList = ColorStateList.valueOf(Color.WHITE);
        // Only items present when super returns are tinted, and items added later keep their own
        // tint.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            MenuItemCompat.setIconTintList(item, colorStateList);
        }
        return visible;
    }
}
