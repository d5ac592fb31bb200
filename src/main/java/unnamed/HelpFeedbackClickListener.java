/*
 * Forwards each click on the help screen that gets past Butter Knife's debounce to
 * HelpActivity.onClickFeedback.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.help.HelpActivity;
import com.teltavik.reader.ui.help.HelpActivity_ViewBinding;

/**
 * Holds both the binding and the activity it was made with, and only the activity is called on a
 * click.
 */
public class HelpFeedbackClickListener extends DebouncingOnClickListener {
    public final HelpActivity_ViewBinding binding;
    public final HelpActivity activity;

    public HelpFeedbackClickListener(HelpActivity_ViewBinding binding, HelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickFeedback();
    }
}
