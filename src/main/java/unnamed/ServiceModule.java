package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * The splash presenter: on a first start, with no language chosen yet, the view shows the language
 * choice (showProgress); otherwise it goes on at once (hideProgress).
 */
public class ServiceModule extends ProgressPresenter<ProgressView> {
    @Override
    public void attach(ProgressView view) {
        super.attach(view);
        ((ComponentInjector) ServiceLocator.getSystemComponent(view.getContext())).inject(this);
        // Posted, so the splash finishes onCreate before it opens the dialog or leaves.
        new Handler(Looper.getMainLooper()).post(() -> {
            ProgressView v = getView();
            if (v == null) {
                return;
            }
            if (TextUtils.isEmpty(LocaleUtils.getLanguage(v.getContext()))) {
                v.showProgress();
            } else {
                v.hideProgress();
            }
        });
    }
}
