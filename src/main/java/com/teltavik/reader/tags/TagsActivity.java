/*
 * Hosts a TagsFragment in the fragment container and titles the toolbar with the "tag" extra,
 * which the fragment also reads from this activity's intent.
 */
package com.teltavik.reader.tags;

import android.content.Intent;
import android.view.Menu;

import com.teltavik.reader.ui.base.BaseToolbarActivity;

import androidx.fragment.app.FragmentTransaction;

import com.teltavik.reader.R;
public class TagsActivity extends BaseToolbarActivity {

    @Override
    public void initData() {
        Intent intent = getIntent();

        TagsFragment fragment = new TagsFragment();

        // Adds the fragment only when the container is empty, so a restored fragment after
        // recreation is not duplicated.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentTransaction transaction =
                    getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }

        // Tag "fantasy" yields the title "TAG.fantasy".
        getToolbar().setTitle("TAG."+ intent.getStringExtra("tag"));

    }

    @Override
    public int getLayoutId() {
        return  0;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) { return true;}



}
