/*
 * Click handler for the feedback screen's submit control that calls activity.submit(). Extending
 * ButterKnife's DebouncingOnClickListener makes rapid repeated clicks reach doClick only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.feedback.FeedBackActivity;
import com.teltavik.reader.ui.feedback.FeedBackActivity_ViewBinding;

public class SubmitClickListener extends DebouncingOnClickListener {
    public final FeedBackActivity activity;
    public final FeedBackActivity_ViewBinding binding;

    public SubmitClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
