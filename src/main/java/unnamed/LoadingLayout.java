/*
 * Shows a placeholder view in a container after a delay. Builder.build creates the layout and
 * posts show to a main-looper Handler, and dismiss cancels that post, marks the layout dismissed
 * and removes any view that was added.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A placeholder layout shown in a container while a screen loads its first data. It appears only
 * if loading takes longer than the delay, and dismiss removes it.
 */
public class LoadingLayout {
    public final ViewGroup container;
    public final int layoutRes;
    public final long delay;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View loadingView;
    /**
     * Once true it stays true, so a show that runs after dismiss adds nothing.
     */
    public boolean dismissed;
    public final Runnable showTask = this::show;

    public LoadingLayout(Builder builder) {
        this.container = builder.container;
        this.layoutRes = builder.layoutRes;
        this.delay = builder.delay;
    }

    public void show() {
        // The loadingView check stops a second show from adding a second view, and a null
        // container makes show do nothing.
        if (dismissed || loadingView != null || container == null) {
            return;
        }
        // Inflated with attachToRoot false so that the container's layout params apply, then added
        // explicitly.
        loadingView = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        container.addView(loadingView);
    }

    public void dismiss() {
        dismissed = true;
        handler.removeCallbacks(showTask);
        if (loadingView != null) {
            container.removeView(loadingView);
            loadingView = null;
        }
    }

    public static class Builder {
        public final ViewGroup container;
        public int layoutRes;
        public long delay;

        public Builder(View container) {
            // The cast throws ClassCastException if the view passed in is not a ViewGroup.
            this.container = (ViewGroup) container;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public LoadingLayout build() {
            LoadingLayout loadingLayout = new LoadingLayout(this);
            loadingLayout.handler.postDelayed(loadingLayout.showTask, delay);
            return loadingLayout;
        }
    }
}
