/*
 * Feedback screen that checks the typed text and the user's reply address before passing both to a
 * presenter, and also offers two ways to hand the text to an external mail app. The SubmitView
 * methods showProgress, hideProgress, showError and showSubmitSuccess are what a presenter can
 * call back. initData must run first, because it creates the progress dialog those methods use.
 */
package com.teltavik.reader.ui.feedback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.reader.ui.base.BaseToolbarActivity;
import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseTextPresenter;
import unnamed.EmailHelper;
import unnamed.FeedbackPresenter;
import unnamed.SubmitView;

public class FeedBackActivity extends BaseToolbarActivity<SubmitView, BaseTextPresenter<SubmitView>> implements SubmitView {
    @BindView(R.id.input_content)
    public EditText inputContent;
    @BindView(R.id.send_email)
    public Button sendEmali;
    @BindView(R.id.my_email)
    public EditText myEmail;
    public ProgressDialog progressDialog;

    @Override
  public void showError(Throwable tr) {
    // The throwable is not inspected, so every failure shows the same message.
    Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showSubmitSuccess() {
    Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void hideProgress() {
    // The dialog is null until initData runs, so a call before that does nothing.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void initData() {
      progressDialog = new ProgressDialog(this);
      sendEmali.setText(getString(R.string.send_email) + ":support@mail.example");
  }

  @Override
  public void showProgress() {
    // The isShowing check stops a second call from showing the already visible dialog again.
    if (progressDialog != null && !progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

    @OnClick(R.id.send_email)
  public void sendEmail() {
      // Unlike submit, this path does not reject empty text.
      String content = inputContent.getText().toString().trim();
      EmailHelper.Builder sender = EmailHelper.builder();
      sender.setTo("feedback@mail.example");
      sender.setSubject("");
      sender.setBody(content);
      sender.send(this, getString(R.string.send_email));
  }

    @OnClick(R.id.submit)
    public void submit() {
      String content = inputContent.getText().toString().trim();
      String feedbackEmail = myEmail.getText().toString().trim();

      // The checks run in order, and empty text returns before the address is examined, so the
      // user sees at most one toast.
      if (TextUtils.isEmpty(content)) {
          Toast.makeText(this, R.string.cannot_be_empty, Toast.LENGTH_SHORT).show();
          return;
      }
      // Loose address check: something@something.something
      if (TextUtils.isEmpty(feedbackEmail) || !feedbackEmail.matches(".+@.+\\..+")) {
          Toast.makeText(this, R.string.is_not_correct_email_address, Toast.LENGTH_SHORT).show();
          return;
      }
      getPresenter().submit(content, feedbackEmail);
  }



  @Override
  public int getTitleResId() {
      return R.string.feedback;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
      // Returns true without inflating anything, so the toolbar gets no menu items.
      return true;
  }

  @Override
  public int getLayoutId() {
      return R.layout.activity_feed_back;
  }

  @Override
  public FeedbackPresenter createPresenter() {
      return new FeedbackPresenter();
  }


  @OnClick(R.id.join_us)
  public void wantToJoin() {
      String content = inputContent.getText().toString().trim();
      // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mail. The
      // recipient goes in EXTRA_EMAIL instead of the URI.
      Intent email = new Intent(Intent.ACTION_SENDTO);
      email.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
      email.putExtra(Intent.EXTRA_SUBJECT, "");
      email.putExtra(Intent.EXTRA_TEXT, content);
      email.setData(Uri.parse("mailto:"));
      startActivity(Intent.createChooser(email, getString(R.string.send_email)));
  }

}
