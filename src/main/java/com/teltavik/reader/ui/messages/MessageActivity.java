/*
 * Hosts the message list screen. It puts a new MessageFragment into the content container and
 * gives the toolbar its layout and title through the base class hooks.
 */
package com.teltavik.reader.ui.messages;

import android.view.Menu;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.base.BaseToolbarActivity;

import androidx.fragment.app.FragmentTransaction;

public class MessageActivity extends BaseToolbarActivity {

    @Override
    public void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MessageFragment fragment = new MessageFragment();
        transaction.replace(R.id.content_view, fragment);
        // Commits asynchronously, so the fragment is attached on a later pass rather than inside
        // initData.
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public int getTitleResId() {
        return R.string.label_messages;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without calling super or inflating anything, so the options menu has no
        // items.
        return true;
    }
}
