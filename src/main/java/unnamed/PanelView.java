package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup panel of the reader: the subclass builds its content view and sizes the panel from the
 * screen size.
 */
public abstract class PanelView extends PopupWindow {
    public Context context;
    public View contentView;

    public PanelView(Context context) {
        super(context);
        this.context = context;
        this.contentView = createView();
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(context);
        setPopupSize(metrics.widthPixels, metrics.heightPixels);
    }

    public abstract View createView();

    /** Sizes the panel for a screen of the given size. */
    public void setPopupSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }
}
