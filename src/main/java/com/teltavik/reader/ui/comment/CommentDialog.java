/*
 * Dialog that rates and comments on a book, then hands both to a SubmitCommentPresenter.
 * newInstance places the book id in the arguments, and onStart copies it into bookId. onAttach
 * saves the context and attaches a new presenter, onCreateDialog builds the view with that context
 * and binds its widgets, and the submit click checks the input before calling the presenter. The
 * presenter reports back through showError or showContent, which show a toast and, on success,
 * close the dialog.
 */
package com.teltavik.reader.ui.comment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralravel.zalo.zalosdk.R;

import androidx.fragment.app.DialogFragment;
import unnamed.CommentInputFilter;
import unnamed.SubmitCommentPresenter;
import unnamed.ErrorView;

/**
 * 评论
 */
public class CommentDialog extends DialogFragment implements ErrorView {
    @BindView(R.id.input_content)
    public EditText inputContent;
    @BindView(R.id.rating)
    public RatingBar rating;
    public SubmitCommentPresenter commentPresenter;
    public int bookId;
    public Context context;

    /**
     * The id goes through the arguments Bundle and is read back only in onStart, not stored in the
     * field here.
     */
    public static CommentDialog newInstance(int bookId) {
        CommentDialog dialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Shows the exception message when there is one, otherwise a generic failure string.
     */
    @Override
    public void showError(Throwable e) {
        if (e != null) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.comment_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called on success: confirms with a toast and closes the dialog.
     */
    @Override
    public void showContent() {
        Toast.makeText(context, R.string.comment_success, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    public void onReset() {

    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * A new presenter is created and attached on each attach, so it exists before onCreateDialog
     * or any click.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        commentPresenter = new SubmitCommentPresenter();
        commentPresenter.attach(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        super.onCancel(dialog);
    }

    /**
     * Clears the saved context and marks the presenter not visible, so later toasts from this
     * dialog would get a null context.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
        commentPresenter.setUserVisible(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Uses the context saved in onAttach; ButterKnife.bind must run before inputContent is used,
     * since it fills that field.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = View.inflate(context, R.layout.dialog_comment, null);
        Dialog dialog = new Dialog(context, R.style.CommentDialogTheme);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, root);
        InputFilter[] contentFilter = new InputFilter[1];
        contentFilter[0] = new CommentInputFilter(this);
        inputContent.setFilters(contentFilter);
        return dialog;
    }

    /**
     * If the arguments lack book_id, bookId stays 0 and submit later returns without a message.
     */
    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("book_id")) {
            bookId = bundle.getInt("book_id");
        }
    }


    @OnClick({R.id.submit})
    public void submit() {
        // The cast drops the fraction: 3.5 stars becomes 3, and 0.5 becomes 0, which is then
        // refused as no rating.
        int rate = (int) rating.getRating();
        String content = inputContent.getText().toString().trim();
        if (rate == 0) {
            Toast.makeText(context, R.string.comment_no_rating, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, R.string.comment_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is counted after trimming, so 14 characters padded with spaces are still refused.
        if (content.length() < 15) {
            Toast.makeText(context, R.string.comment_too_short, Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing or non-positive id stops the submit silently, after all input checks have
        // passed.
        if (bookId <= 0) {
            return;
        }
        commentPresenter.submitComment(bookId, rate, content);
    }

}
