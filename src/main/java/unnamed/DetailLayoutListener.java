package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.teltavik.reader.ui.details.info.DetailInfoFragment;

public class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DetailInfoFragment fragment;

    public DetailLayoutListener(DetailInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so this runs only once.
        fragment.detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Text longer than two lines is cut to two lines, and the show-all button and mask are
        // shown.
        if (fragment.detail.getLineCount() > 2) {
            fragment.detail.setMaxLines(2);
            fragment.showAll.setVisibility(View.VISIBLE);
            fragment.detailInfoMask.setVisibility(View.VISIBLE);
        }
    }
}
