package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.List;

/** Tells the reader screen how loading and buying chapters goes. */
public class ReaderLoadListener implements BookSource.Listener {
    public final ReaderFragment fragment;

    public ReaderLoadListener(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    /** The reader opens its first chapter on an io thread: what touches the screen runs on the main thread. */
    static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else new Handler(Looper.getMainLooper()).post(action);
    }

    @Override
    public void showLoading() {
        onMain(fragment::onLoadError);
    }

    /** A guest reached a chapter that must be bought: sign in first. */
    @Override
    public void onEnd() {
        onMain(fragment::openLoginActivity);
    }

    @Override
    public void onError(int code, String message) {
        fragment.onRefresh();
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoaded() {
        fragment.onRefresh();
        redraw();
    }

    @Override
    public void onBuyRequired(ProgressItem chapter, boolean openToRead) {
        onMain(() -> fragment.showBuyPopup(chapter, 0, openToRead));
    }

    @Override
    public void onBuyCompleted(boolean success) {
        fragment.onRefresh();
        redraw();
    }

    @Override
    public void onBuyFailed(int code, String message) {
        fragment.onRefresh();
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the page the factory is on now. */
    public void redraw() {
        List<Bitmap> pages = fragment.getPageFactory().buildPages(fragment.getBrightness(), true);
        fragment.setPageBitmaps(pages);
        fragment.getFlipView().setPages(pages);
    }
}
