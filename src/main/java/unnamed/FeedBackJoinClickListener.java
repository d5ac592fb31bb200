/*
 * DebouncingOnClickListener drops clicks that come too soon after the last one. Each click it lets
 * through calls wantToJoin on the feedback activity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.feedback.FeedBackActivity;
import com.teltavik.reader.ui.feedback.FeedBackActivity_ViewBinding;

public class FeedBackJoinClickListener extends DebouncingOnClickListener {
    public final FeedBackActivity_ViewBinding binding;
    public final FeedBackActivity activity;

    public FeedBackJoinClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.wantToJoin();
    }
}
