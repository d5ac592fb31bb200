/*
 * Debounced click handler that passes each accepted click on to CategoriesHolder.onMoreClick with
 * the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.home.CategoriesHolder;
import com.teltavik.reader.ui.main.home.CategoriesHolder_ViewBinding;

public class CategoryMoreClickListener extends DebouncingOnClickListener {
    public final CategoriesHolder_ViewBinding binding;
    public final CategoriesHolder holder;

    public CategoryMoreClickListener(CategoriesHolder_ViewBinding binding, CategoriesHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks it does not filter out as too close
     * together.
     */
    @Override
    public void doClick(View view) {
        this.holder.onMoreClick(view);
    }
}
