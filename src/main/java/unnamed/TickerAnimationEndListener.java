/*
 * When the animation ends, calls O00000oO on what TickerView.O000000o returns for the view, then
 * calls TickerView.O00000Oo on it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.robinhood.ticker.TickerView;

public class TickerAnimationEndListener extends AnimatorListenerAdapter {
    public final TickerView view;

    public TickerAnimationEndListener(TickerView tickerView) {
        this.view = tickerView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        TickerView.O000000o(this.view).O00000oO();
        TickerView.O00000Oo(this.view);
        // invalidate comes last so the redraw sees the effect of both helper calls.
        this.view.invalidate();
    }
}
