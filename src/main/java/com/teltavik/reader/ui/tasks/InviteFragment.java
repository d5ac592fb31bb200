/*
 * Drives the invite tab: it shows the invite task's coin reward, the user's invite code and a
 * store link built from that code, and lets the user share or copy them and enter a friend's code.
 * It shares one RewardPresenter with TasksActivity, whose userId and lastCode feed bindTasks and
 * whose submitCode receives the entered code. TasksFragment.showTasks calls bindTasks when task
 * data arrives, so the views must already be bound in onCreateView. setInviteEnabled decides
 * whether the input can be used and whether the fragment listens to clipboard changes, and those
 * changes toggle the paste button.
 */
package com.teltavik.reader.ui.tasks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teltavik.reader.R;
import com.teltavik.source.bean.TaskInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import unnamed.RewardPresenter;

public class InviteFragment extends Fragment implements ClipboardManager.OnPrimaryClipChangedListener {
    @BindView(R.id.invite)
    public TextView invite;
    @BindView(R.id.invite_info)
    public TextView inviteInfo;
    @BindView(R.id.invite_code)
    public TextView inviteCode;
    @BindView(R.id.invite_url)
    public TextView inviteUrl;
    @BindView(R.id.invite_input)
    public EditText inviteInput;
    @BindView(R.id.invite_paste)
    public TextView invitePaste;
    @BindView(R.id.invite_input_info)
    public TextView inviteInputInfo;
    @BindView(R.id.invite_task_layout)
    public LinearLayout inviteTaskLayout;
    @BindView(R.id.invite_input_confirm)
    public TextView inviteInputConfirm;
    /**
     * Coin reward of the invite task as set by bindTasks, or 0 when there is no such task; shown
     * in the confirm button once the input is locked.
     */
    public int inviteCoins;
    /**
     * Replaced in onCreate by the activity's presenter, so state loaded through the activity is
     * visible here.
     */
    public RewardPresenter taskData = new RewardPresenter();
    public Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // The cast assumes the host is TasksActivity; any other host throws
            // ClassCastException.
            taskData = ((TasksActivity) getActivity()).getPresenter();
        } else {
            taskData = new RewardPresenter();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tasks_invite, null);
        // Kept so onDestroyView can clear the bound views again.
        unbinder = ButterKnife.bind(this, view);
        setupListeners();
        return view;
    }

    /**
     * Enabled means the user may still type, paste and confirm a code while the clipboard listener
     * is registered. Disabled locks all three, shows the reward text with inviteCoins and stops
     * listening.
     */
    public final void setInviteEnabled(boolean enabled) {
        inviteInput.setEnabled(enabled);
        invitePaste.setEnabled(enabled);
        inviteInputConfirm.setEnabled(enabled);
        if (enabled) {
            inviteInputConfirm.setText(R.string.invite_confirm_button);
            getClipboard().addPrimaryClipChangedListener(this);
        } else {
            inviteInputConfirm.setText(getContext().getString(R.string.invite_input_got_coin, inviteCoins));
            getClipboard().removePrimaryClipChangedListener(this);
        }
    }

    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(getContext(), R.string.invite_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks the first task whose type is 9 and stops there; with none, the invite layout is hidden
     * and 0 coins are shown.
     */
    public void bindTasks(List<TaskInfo.TasksBean> tmpList) {
        TaskInfo.TasksBean taskInfo = null;
        for (TaskInfo.TasksBean tmp : tmpList) {
            // type 9 is the invite task
            if (tmp.type == 9) {
                taskInfo = tmp;
                break;
            }
        }
        inviteTaskLayout.setVisibility(taskInfo == null ? View.GONE : View.VISIBLE);
        inviteCoins = taskInfo == null ? 0 : taskInfo.coins;
        inviteInfo.setText(getString(R.string.task_invite_info, inviteCoins));
        inviteInputInfo.setText(getString(R.string.invite_input_info, inviteCoins));

        // The code and link stay as laid out until the presenter knows the user id.
        if (taskData.userId != null) {
            inviteCode.setText(taskData.userId);
            inviteUrl.setText(buildInviteUrl());
        }
        // A saved code locks the input through fillInviteInput (non-empty means disabled) without
        // a toast; otherwise the input opens.
        if (!TextUtils.isEmpty(taskData.lastCode)) {
            fillInviteInput(taskData.lastCode, false);//init the btn enabled status
        } else
            setInviteEnabled(true);
    }

    public final void setupListeners() {
        inviteInput.setOnFocusChangeListener((view, hasFocus) -> invitePaste.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.addPrimaryClipChangedListener(this);
        setInviteEnabled(false);
    }

    public final ClipboardManager getClipboard() {
        return (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The whole referrer query is percent-encoded as one value, so its own '&' and '=' do not
     * split the store URL. For user id 42 the tail becomes
     * utm_source%3Dself_app%26...%26utm_content%3D42%26utm_campaign%3Dinvite_friends.
     */
    public final String buildInviteUrl() {
        String encType = "utf-8";
        final String tmpUrl = "utm_source=self_app&utm_medium=user&utm_term=coins&utm_content=%s&utm_campaign=invite_friends";
        String part2 = String.format(tmpUrl, taskData.userId);
        try {
            part2 = URLEncoder.encode(part2, encType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return String.format("https://play.google.com/store/apps/details?id=%s&referrer=", getActivity().getPackageName()) + part2;
    }

    /**
     * Offers the link through a chooser of apps that accept plain text; any exception, such as no
     * app being able to start, is printed and swallowed.
     */
    public final void shareInvite() {
        try {
            String title = getString(R.string.invite_share_title);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, buildInviteUrl());
            startActivity(Intent.createChooser(intent, title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.invite_paste, R.id.invite_input_confirm})
    public void invitePaste(View view) {
        switch (view.getId()) {
            case R.id.invite_input_confirm:
                // Empty input is ignored and not sent to the presenter.
                if (inviteInput.getText().length() > 0) {
                    taskData.submitCode(inviteInput.getText().toString());
                }
                break;
            case R.id.invite_paste:
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = clipboard.getPrimaryClip();
                // Only the first clip item's text is used, and the cursor is moved to its end.
                if (clipData != null && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item != null) {
                        CharSequence sequence = item.getText();
                        inviteInput.setText(sequence);
                        inviteInput.setSelection(inviteInput.getText().length());
                        // Clearing the clipboard leaves an empty primary clip, so while the
                        // listener is registered onPrimaryClipChanged disables the paste button
                        // again.
                        clipboard.setText("");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before unbinding because onPrimaryClipChanged touches
        // invitePaste, which unbind sets to null while the fragment stays attached.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.removePrimaryClipChangedListener(this);
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onPrimaryClipChanged() {
        // Guards against callbacks once the fragment has no context; a null clip, or one without
        // items, leaves the paste button as it was.
        if (getContext() == null) return;
        ClipboardManager clipboard = getClipboard();
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && !TextUtils.isEmpty(item.getText()))
                invitePaste.setEnabled(true);
            else
                invitePaste.setEnabled(false);
        }
    }

    @OnClick(R.id.invite)
    public void onViewClicked() {
        shareInvite();
    }

    /**
     * Copies whatever the code or link view shows, which bindTasks sets only when a user id is
     * known.
     */
    @OnClick({R.id.code_copy, R.id.url_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_copy:
                copyToClipboard(inviteCode.getText().toString());
                break;
            case R.id.url_copy:
                copyToClipboard(inviteUrl.getText().toString());
                break;
        }
    }

    /**
     * A non-empty code locks the input as already used, and an empty one reopens it; with showMsg
     * a toast tells which case applied.
     */
    public void fillInviteInput(String code, boolean showMsg) {
        inviteInput.setText(code);
        boolean emptyInput = TextUtils.isEmpty(code);
        setInviteEnabled(emptyInput);
        if (showMsg)
            Toast.makeText(getContext(), emptyInput ? R.string.invite_input_empty : R.string.invite_w_input, Toast.LENGTH_SHORT).show();
    }
}
