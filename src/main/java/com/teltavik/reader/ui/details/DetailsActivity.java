/*
 * Resolves a book id and hosts a DetailsFragment for it. onCreate first reads the book_id extra,
 * then a book_id query parameter on the intent's data URI, which wins whenever it parses. The
 * parsed value is written back into the extras so the fragment built from those extras sees the
 * same id. The comment menu action opens a CommentDialog for that book, or sends the user to login
 * when no one is signed in.
 */
package com.teltavik.reader.ui.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.ui.comment.CommentDialog;

import androidx.fragment.app.FragmentTransaction;
import unnamed.Navigator;
import unnamed.SessionManager;
import unnamed.TintMenuBaseFragment;

import com.teltavik.reader.R;
public class DetailsActivity extends TintMenuBaseFragment  {

    public int bookId;

    public int getBookId() {
        return bookId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_details;
    }

    @Override
    public void initViews() {

    }
    @Subscriber
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(R.color.details_background);
        
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra("book_id")) {
            // If the extra is present but not an int, -1 is stored.
            bookId = intent.getIntExtra("book_id", -1);
        }
        Uri data = intent.getData();
        if (data != null) {
            String key = data.getQueryParameter("book_id");
            if (key != null) {
                try {
                    // A non-numeric parameter such as "abc" is ignored and leaves the id from the
                    // extra, or 0 if there was none.
                    bookId = Integer.parseInt(key);
                    intent.putExtra("book_id", bookId);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        // Adding the fragment only when the container is empty stops a recreated activity, whose
        // restored fragment is already there, from stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentTransaction fragmentTx = getSupportFragmentManager().beginTransaction();
            DetailsFragment bookDetailFragment = DetailsFragment.newInstance(getIntent().getExtras());
            fragmentTx.add(R.id.fragment_container, bookDetailFragment);
            fragmentTx.commit();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_details_more:
                return true;
            case R.id.action_comment:
                // A user id of 0 counts as not logged in.
                if (SessionManager.getInstance().getCurrentProfile().getUserId() == 0) {
                    Toast.makeText(getContext(), R.string.login_first, Toast.LENGTH_LONG).show();
                    Navigator.startLogin(this);
                } else {
                    CommentDialog commentDialog = CommentDialog.newInstance(getBookId());
                    commentDialog.show(getSupportFragmentManager(), "CommentDialog");
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
