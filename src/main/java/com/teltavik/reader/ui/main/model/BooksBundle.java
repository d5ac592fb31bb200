/*
 * Wires one titled, horizontally scrolling book list into an already inflated view. A caller
 * starts with Builder.create(view), sets the title resource, adapter and optional item decoration,
 * then calls build. The private constructor binds the views, applies those settings and, for the
 * new-novel title on an auto-scroll list, hands the list to the adapter. After build,
 * withLayoutManager and attachHelper adjust the list, and setItems pushes data into the adapter.
 */
package com.teltavik.reader.ui.main.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.teltavik.reader.view.AutoScrollRecyclerView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import androidx.recyclerview.widget.SnapHelper;
import unnamed.SpacingItemDecoration;

public final class BooksBundle {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private View rootView;
    private BaseRecyclerAdapter adapter;

    public BooksBundle withLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    private BooksBundle(Context context, Builder builder) {
        rootView = Builder.getView(builder);
        // Must run before any use of title or recyclerView: ButterKnife fills these @BindView
        // fields through BooksBundle_ViewBinding, so they are null until this call, and a missing
        // view ID throws here.
        ButterKnife.bind(this, rootView);
        // 0 is the int default when setTitleRes was never called, and no Android resource has ID
        // 0, so in that case the layout's own title text is kept.
        if (Builder.getTitleRes(builder) != 0) {
            title.setText(Builder.getTitleRes(builder));
        }

        adapter = Builder.getAdapter(builder);
        recyclerView.setAdapter(adapter);

        //处理RecyclerView的分隔线
        if (Builder.getItemDecoration(builder) != null) {
            recyclerView.addItemDecoration(Builder.getItemDecoration(builder));
        } else {
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, 15));
        }
        // Set after the decoration and always horizontal; calling withLayoutManager on the built
        // object is the only way to replace it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        if (adapter instanceof TopViewAdapter) {
            ((TopViewAdapter) adapter).attachRecyclerView(recyclerView);
        }
        //特定标题的列表启用自动滚动
        if (Builder.getTitleRes(builder) == R.string.new_novel && recyclerView instanceof AutoScrollRecyclerView) {
            ((ComBooksAdapter) adapter).setScrollView(recyclerView);
        }

    }

    /**
     * 将helper绑定到RecyclerView
     *
     * @param helper
     * @return
     */
    public BooksBundle attachHelper(SnapHelper helper) {
        helper.attachToRecyclerView(recyclerView);
        return this;
    }

    /**
     * 为adapter添加数据
     *
     * @param items
     */
    public void setItems(List<?> items) {
        // The list goes to the adapter unchanged; ComBooksAdapter, ComGridBooksAdapter and
        // NewRecommendBooksAdapter ignore a null or empty list and keep their current items.
        adapter.setData(items);
    }


    public static class Builder {

        private View view;
        private int titleRes;
        private RecyclerView.ItemDecoration itemDecoration;
        private BaseRecyclerAdapter adapter;

        /**
         * Private, so create(view) is the only way in; every other field starts as null or 0 until
         * its setter is called.
         */
        private Builder(View view) {
            this.view = view;
        }

        private static View getView(Builder builder) {
            return builder.view;
        }

        private static int getTitleRes(Builder builder) {
            return builder.titleRes;
        }


        private static RecyclerView.ItemDecoration getItemDecoration(Builder builder) {
            return builder.itemDecoration;
        }

        private static BaseRecyclerAdapter getAdapter(Builder builder) {
            return builder.adapter;
        }

        public static Builder create(View view) {
            return new Builder(view);
        }

        public Builder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        public Builder setAdapter(BaseRecyclerAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public BooksBundle build() {
            return new BooksBundle(this.view.getContext(), this);
        }
    }
}
