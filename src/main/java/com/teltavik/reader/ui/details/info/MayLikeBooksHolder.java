/*
 * Drives one horizontal book-list section. Builder.build reaches the private constructor, which
 * binds the section's title and list views and creates a MayLikeBooksAdapter with a horizontal
 * LinearLayoutManager. setBooks then hands data to that adapter. The "more" click opens a books
 * list screen with a Bundle whose books_type depends on the title resource given to the builder.
 */
package com.teltavik.reader.ui.details.info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.teltavik.source.bean.BookDetailsInfo;

import java.util.List;

import unnamed.Navigator;
import unnamed.SpacingItemDecoration;

public class MayLikeBooksHolder {
    @BindView(R.id.books_list)
    public RecyclerView booksList;
    @BindView(R.id.title)
    public TextView booksTitle;
    public Context context;
    public int titleRes;
    public MayLikeBooksAdapter adapter;
    public String typeId;
    public Bundle extras;

    private MayLikeBooksHolder(Builder builder) {
        // Must run first: it fills booksList and booksTitle, which the following lines use, and
        // wires the more click.
        ButterKnife.bind(this, builder.view);
        context = builder.view.getContext();
        booksList.addItemDecoration(new SpacingItemDecoration(0, 15));
        booksTitle.setText(builder.titleRes);
        titleRes = builder.titleRes;
        typeId = builder.typeId;
        extras = builder.extras;

        adapter = new MayLikeBooksAdapter(context);
        booksList.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        booksList.setLayoutManager(layoutManager);
    }

    public void setBooks(List<BookDetailsInfo.Resp.LikesBean> books) {
        adapter.setData(books);
    }

    @OnClick(R.id.more)
    public void onMoreClick(View v) {
        Bundle bundle = new Bundle();
        // Extras are copied first, so title_res and books_type written below replace any extra
        // with the same key.
        if (extras != null) {
            bundle.putAll(extras);
        }
        bundle.putInt("title_res", titleRes);

        // The title resource picks the list kind: more gives 3, hot gives 2 and may_like gives 4.
        // Any other title sends no books_type at all.
        switch (titleRes) {
            case R.string.more:
                bundle.putInt("books_type", 3);
                break;

            case R.string.hot:
                bundle.putInt("books_type", 2);
                break;

            case R.string.may_like:
                bundle.putInt("books_type", 4);
                // The type id goes along only for may_like and only when it is non-empty;
                // DetailInfoFragment passes "123456".
                if (!TextUtils.isEmpty(typeId)) {
                    bundle.putString("books_type_id", typeId);
                }
                break;

        }

        Navigator.openBooksList(v.getContext(), bundle);

    }

    /**
     * Collects the view, title resource and type id. Each setter returns the builder for chaining,
     * and build hands it to the private constructor.
     */
    public static class Builder {
        private View view;
        private int titleRes;
        private Bundle extras;
        private String typeId;

        public Builder(View view) {
            this.view = view;
        }

        public static Builder of(View inflate) {
            return new Builder(inflate);
        }

        public Builder setTitleRes(int title) {
            this.titleRes = title;
            return this;
        }

        public Builder setTypeId(String typeId) {
            this.typeId = typeId;
            return this;
        }

        public MayLikeBooksHolder build() {
            return new MayLikeBooksHolder(this);
        }
    }
}
