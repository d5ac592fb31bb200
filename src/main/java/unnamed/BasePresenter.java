/*
 * Links a presenter to its view through a weak reference. The link is set by attach or
 * onItemChanged and dropped by setUserVisible(false), either directly or through onDestroy and
 * onEnabledChanged.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly between attach and setUserVisible(false).
 */
public class BasePresenter<V extends BaseView> implements MvpPresenter<V> {
    public WeakReference<V> viewRef;

    public void attach(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        // Null before attach, after detaching, or once the view has been collected.
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    /**
     * false detaches the view.
     */
    public void setUserVisible(boolean visible) {
        // True does nothing; it never reattaches.
        if (!visible && viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public void onDestroy(boolean isChangingConfigurations) {
        // A configuration change keeps the view; any other destroy detaches it.
        setUserVisible(isChangingConfigurations);
    }

    @Override
    public void onItemChanged(V view) {
        attach(view);
    }

    @Override
    public void onEnabledChanged(boolean retained) {
        setUserVisible(retained);
    }
}
