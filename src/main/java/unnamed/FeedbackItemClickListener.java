/*
 * Bridges a view click into MainActivity's menu handling: DebouncingOnClickListener calls doClick,
 * which hands the clicked view on unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainActivity_ViewBinding;

/**
 * Forwards debounced clicks to MainActivity.onMenuItemClick, passing the clicked view.
 */
public class FeedbackItemClickListener extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;
  public final MainActivity activity;

  public FeedbackItemClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMenuItemClick(view);
  }
}
