/*
 * Dismisses the wrapped PanelView when a touch lands outside its window and consumes that event;
 * other touches return false so normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class DismissOnTouchListener implements View.OnTouchListener {
    public final PanelView dialog;

    public DismissOnTouchListener(PanelView dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
