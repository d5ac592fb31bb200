/*
 * Click handler created by a Butter Knife view binding. It asks the feedback activity to send an
 * email, and its debouncing base class drops clicks that follow one another too closely.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.feedback.FeedBackActivity;
import com.teltavik.reader.ui.feedback.FeedBackActivity_ViewBinding;

public class FeedbackClickListener extends DebouncingOnClickListener {
       public final FeedBackActivity_ViewBinding binding;
       public final FeedBackActivity activity;

        public FeedbackClickListener(FeedBackActivity_ViewBinding feedBackActivity_ViewBinding, FeedBackActivity feedBackActivity) {
               super();
               binding = feedBackActivity_ViewBinding;
               activity = feedBackActivity;
        }

        @Override
        public void doClick(View view) {
               activity.sendEmail();
        }
}
