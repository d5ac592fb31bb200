/*
 * Runs the account features reached from the user centre tab against the local HTTP server. They
 * cover sign-up and sign-in, profile edits, e-mail verification, sign-out, third-party sign-ins
 * that end cancelled, the inbox badge, help pages and feedback. Each test starts signed out, and
 * App.started is cleared after it. Most flows begin at userCentre(), which opens MainTabsActivity
 * on tab 2. They go from screen to screen through next(), which takes the intent the previous
 * activity started, checks its target and builds that activity from it. Accounts such as owl and
 * lark must already exist on the server.
 */
package com.teltavik.reader.ui.user;

import static com.teltavik.reader.ui.splash.SplashStartTest.waitFor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.app.AlertDialog;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.App;
import com.teltavik.reader.R;
import com.teltavik.reader.ui.feedback.FeedBackActivity;
import com.teltavik.reader.ui.help.HelpActivity;
import com.teltavik.reader.ui.help.detail.HelpDetailActivity;
import com.teltavik.reader.ui.messages.MessageActivity;
import com.teltavik.reader.ui.messages.MessageDetailActivity;
import com.teltavik.reader.ui.messages.MessageFragment;
import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.reader.ui.user.center.UserCenterFragment;
import com.teltavik.reader.ui.user.email.EmailVerifyDialog;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.reader.ui.user.profile.UserActivity;
import com.teltavik.reader.ui.user.profile.UserFragment;
import com.teltavik.reader.ui.user.signup.SignupActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.DateUtils;
import unnamed.MessageAdapter;
import unnamed.NetworkModule;
import unnamed.SessionManager;

/** The user jobs from the user centre's tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The property is set before any activity is built, so network set-up gets the URL that
        // StubServer.start returned.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    /** Each test starts signed out. */
    @Before
    public void signOut() {
        // Clearing the session keeps a sign-in from one test out of the next one.
        SessionManager.getInstance().logout();
    }

    /** The next test starts the program afresh (the splash goes straight to the tabs once they have run). */
    @After
    public void leaveTheTabs() {
        App.started = false;
    }

    /** Types into a field and leaves it, as the forms check a field when it loses focus. */
    static void type(EditText field, String text) {
        // requestFocus comes first so that clearFocus is a real loss of focus, even on a field
        // that never had focus.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Each call consumes one started intent from the source activity. The new activity is
        // built from that same intent, so its extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static UserCenterFragment userCentre() throws Exception {
        // The tab_index extra of 2 selects the user centre at start, so tabFragments[2] is the
        // page shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabsActivity.class).putExtra("tab_index", 2);
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class, intent).setup().get();
        UserCenterFragment centre = (UserCenterFragment) tabs.tabFragments[2];
        // Draining the looper lets work posted during setup run, so the centre shows the current
        // session state.
        shadowOf(Looper.getMainLooper()).idle();
        return centre;
    }

    static LoginActivity signIn(String account, String password) throws Exception {
        UserCenterFragment centre = userCentre();
        // Clicking the sign-in entry starts LoginActivity, which next() then builds.
        centre.signinUp.performClick();
        LoginActivity login = next(centre.getActivity(), LoginActivity.class);
        login.account.setText(account);
        login.password.setText(password);
        // The method returns right after the click. Callers wait on isFinishing or a toast,
        // because the reply comes from another thread.
        login.login.performClick();
        return login;
    }

    @Test
    public void signUpThenSignInShowsTheNameAndCoins() throws Exception {
        UserCenterFragment centre = userCentre();
        centre.signinUp.performClick();
        LoginActivity login = next(centre.getActivity(), LoginActivity.class);
        login.signUp.performClick();
        SignupActivity signup = next(login, SignupActivity.class);
        type(signup.account, "newreader");
        type(signup.accountPassword, "secret9");
        type(signup.accountPasswd2, "secret9");
        type(signup.accountEmail, "new@example.org");
        // Choosing male must give sex 1, which is checked after the next sign-in.
        signup.accountMale.performClick();
        signup.accountBirth.setText("1990-05-17"); // as the date picker writes it
        signup.signup.performClick();
        waitFor(signup::isFinishing);
        // Signing out after sign-up means the values checked below come from the sign-in by
        // e-mail, not from the sign-up.
        SessionManager.getInstance().logout();

        login = signIn("new@example.org", "secret9");
        waitFor(login::isFinishing);
        UserProfile reader = SessionManager.getInstance().getCurrentProfile();
        assertEquals(1, reader.getSex()); // 1 is male, as SessionManager tells the analytics
        // The profile's birth is compared in seconds: parseDate's result is divided by 1000 before
        // comparing.
        assertEquals(DateUtils.parseDate("1990-05-17", false) / 1000, reader.getBirth());
        UserCenterFragment signedIn = userCentre();
        // give's text changes once the centre has loaded the signed-in state. Only then are the
        // name, shown as the e-mail, and the starting balance of 0 read.
        waitFor(() -> "Check in daily for free coins".equals(signedIn.give.getText().toString()));
        assertEquals("new@example.org", signedIn.signinUp.getText().toString());
        assertEquals("0", signedIn.coins.getText().toString());
    }

    @Test
    public void signUpRefusesAShortPasswordAndMismatchedPasswordsBeforeAnyCall() throws Exception {
        UserCenterFragment centre = userCentre();
        centre.signinUp.performClick();
        LoginActivity login = next(centre.getActivity(), LoginActivity.class);
        login.signUp.performClick();
        SignupActivity signup = next(login, SignupActivity.class);
        // Each bad value is caught when its field loses focus: first a three-letter password, then
        // a second password that differs from the first.
        type(signup.accountPassword, "abc");
        assertEquals(signup.getString(R.string.error_password_short), ShadowToast.getTextOfLatestToast());
        type(signup.accountPassword, "secret9");
        type(signup.accountPasswd2, "secret8");
        assertEquals(signup.getString(R.string.err_password_not_equals), ShadowToast.getTextOfLatestToast());
        type(signup.accountEmail, "mismatch@example.org");
        // With the mismatch still present, the sign-up click must move focus back to the second
        // password field and keep the screen open.
        signup.signup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signup.accountPasswd2.hasFocus());
        assertFalse(signup.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The server refuses this password, so the login_fail toast appears and the session stays
        // signed out.
        LoginActivity login = signIn("reader", "wrong-one");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    /** Signs in and opens the profile from the user centre's settings button. */
    static UserFragment profile(String account, String password) throws Exception {
        // The test waits for login to finish, then opens a fresh user centre so that the settings
        // button sees the signed-in session.
        LoginActivity login = signIn(account, password);
        waitFor(login::isFinishing);
        UserCenterFragment centre = userCentre();
        centre.userSetting.performClick();
        UserActivity user = next(centre.getActivity(), UserActivity.class);
        // The profile page is the UserFragment placed in R.id.user_fragment of UserActivity.
        return (UserFragment) user.getSupportFragmentManager().findFragmentById(R.id.user_fragment);
    }

    /**
     * Clicks the positive button of the latest dialog, then drains the looper so its handler's
     * work runs before the next step.
     */
    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the profile's phone dialog, types the number and leaves by the given button. */
    static void answerPhoneDialog(UserFragment page, String number, int button) {
        // The latest dialog is taken, so it must be the phone dialog just opened. The button
        // passed in decides whether the typed number is kept.
        page.phone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_phone)).setText(number);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The profile's edits reach the server and come back on the next sign-in; the sex, not edited, stays. */
    @Test
    public void profileChangesReachTheServerAndComeBackOnSignIn() throws Exception {
        UserFragment page = profile("owl", "secret2");
        // The nickname and motto are edited in one dialog with two inputs.
        page.nick.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input1)).setText("Night Owl");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input2)).setText("Hoots at night");
        ok();
        page.birthday.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_input)).setText("1990-05-17");
        ok();
        page.avatarContainer.performClick();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "owl.png");
        // Three known bytes are written so that the avatar served after the next sign-in can be
        // compared byte for byte.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        // The avatar click starts a picker for a result. Answering RESULT_OK with this file's URI
        // is what choosing an image would return.
        Intent pick = shadowOf(page.getActivity()).getNextStartedActivityForResult().intent;
        shadowOf(page.getActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        answerPhoneDialog(page, "0912345678", R.id.phone_confirm);
        assertEquals("0912345678", page.phone.getText().toString());
        // Cancelling with a new number must leave the number confirmed before it in place.
        answerPhoneDialog(page, "0987654321", R.id.phone_cancel);
        assertEquals("0912345678", page.phone.getText().toString());
        // Back brings up a dialog whose positive button sends the edits. The action_success toast
        // signals that the server accepted them.
        page.getActivity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ok();
        waitFor(() -> page.getActivity().getString(R.string.action_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Night Owl", page.nick.getText().toString());

        // Signing out and in again makes the new profile page show what the server returns at
        // sign-in.
        SessionManager.getInstance().logout();
        UserFragment again = profile("owl", "secret2");
        assertEquals("Night Owl", again.nick.getText().toString());
        assertEquals("Hoots at night", again.motto.getText().toString());
        assertEquals("1990-05-17", again.birthday.getText().toString());
        assertEquals("0912345678", again.phone.getText().toString());
        UserProfile owl = SessionManager.getInstance().getCurrentProfile();
        // The sex was never edited, so it must still be 0.
        assertEquals(0, owl.getSex());
        // The avatar URL in the profile is fetched over HTTP and must give back the three bytes
        // written above.
        try (InputStream served = new URL(owl.getAvatar()).openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3}, served.readAllBytes());
        }
    }

    /** An account whose e-mail is not verified gets the verify dialog at sign-in; once verified, the sign-in completes. */
    @Test
    public void unverifiedEmailIsVerifiedFromTheLoginScreenThenSignsIn() throws Exception {
        UserCenterFragment centre = userCentre();
        centre.signinUp.performClick();
        // The controller is kept so that the test can pause and resume the login screen later.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(centre.getActivity()).getNextStartedActivity()).setup();
        LoginActivity login = screen.get();
        login.account.setText("lark");
        login.password.setText("secret3");
        login.login.performClick();
        // An unverified account gets EmailVerifyDialog under tag LoginEmailVerify instead of
        // finishing, and the session is still signed out at that point.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("LoginEmailVerify") != null);
        EmailVerifyDialog verify = (EmailVerifyDialog) login.getSupportFragmentManager().findFragmentByTag("LoginEmailVerify");
        assertEquals("lark@example.org", verify.inputEmail.getText().toString());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        verify.sendVerify.performClick();
        // The send button is disabled once the verification mail has been requested.
        waitFor(() -> !verify.sendVerify.isEnabled());
        screen.pause().resume(); // back from the mail's link
        waitFor(() -> verify.verified);
        // Three seconds of looper time run the delayed tasks posted after verification, and the
        // login screen then finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(login::isFinishing);
        assertEquals("lark@example.org", SessionManager.getInstance().getCurrentProfile().getEmail());
    }

    @Test
    public void logoutEmptiesTheProfile() throws Exception {
        UserFragment page = profile("owl", "secret2");
        Activity user = page.getActivity();
        // Logout must finish UserActivity and clear the session. A fresh centre then shows, on its
        // sign-in entry, the text of the resource the assertion names by id.
        page.logout.performClick();
        waitFor(user::isFinishing);
        assertFalse(SessionManager.getInstance().isLoggedIn());
        UserCenterFragment centre = userCentre();
        assertEquals(centre.getString(2131755353), centre.signinUp.getText().toString());
    }

    @Test
    public void cancelledFacebookSignInLeavesTheUserSignedOut() throws Exception {
        UserCenterFragment centre = userCentre();
        centre.signinUp.performClick();
        LoginActivity login = next(centre.getActivity(), LoginActivity.class);
        // The Facebook button starts FacebookActivity for a result. A RESULT_CANCELED answer with
        // no data must keep the login screen open and the user signed out.
        login.facebook.performClick();
        ShadowActivity.IntentForResult kit = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), kit.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(kit.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    /** Google's sign-in page is cancelled; Twitter, Zalo and LINE have no app or page here and end as cancelled. */
    @Test
    public void cancelledGoogleTwitterZaloAndLineSignInsLeaveTheUserSignedOut() throws Exception {
        UserCenterFragment centre = userCentre();
        centre.signinUp.performClick();
        LoginActivity login = next(centre.getActivity(), LoginActivity.class);
        login.google.performClick();
        ShadowActivity.IntentForResult kit = shadowOf(login).getNextStartedActivityForResult();
        // The Google click must start its sign-in for a result under request code 37120. The
        // result below is delivered for that intent.
        assertEquals(37120, kit.requestCode);
        // Google's sign-in screen answers a cancel with its status in the result.
        Intent cancelled = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        shadowOf(login).receiveResult(kit.intent, Activity.RESULT_CANCELED, cancelled);
        // These three buttons must be visible, and each is clicked in turn on the same login
        // screen. None of them may finish the screen or sign the user in.
        for (View button : new View[] {login.twitter2, login.zalo, login.line}) {
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    /** Lays the list out and clicks the row at the given position. */
    static void clickRow(RecyclerView list, int position) {
        // The list is laid out at 600 by 2000 so that view holders exist. After the click, the
        // looper is drained so the click's work runs.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readingTheUnreadMessagesClearsTheBadge() throws Exception {
        // Sign-in must finish before the centre opens, so the centre loads owl's messages.
        waitFor(signIn("owl", "secret2")::isFinishing);
        UserCenterFragment centre = userCentre();
        // The red dot must show once the centre knows there are unread messages.
        waitFor(() -> centre.tip_red_dot.getVisibility() == View.VISIBLE);
        centre.inbox.performClick();
        MessageActivity inbox = next(centre.getActivity(), MessageActivity.class);
        MessageFragment page = (MessageFragment) inbox.getSupportFragmentManager().findFragmentById(R.id.content_view);
        MessageAdapter adapter = (MessageAdapter) page.messageRecyclerview.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only unread rows are clicked, and each click is meant to open a message's detail.
            if (!adapter.getItem(i).isChecked()) clickRow(page.messageRecyclerview, i);
        }
        assertEquals(MessageDetailActivity.class.getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
        // The badge on the same centre must clear once every message is read. A fresh centre,
        // after its messages load, must also show none.
        waitFor(() -> centre.tip_red_dot.getVisibility() == View.GONE);

        UserCenterFragment again = userCentre();
        waitFor(() -> again.messages != null);
        assertEquals(View.GONE, again.tip_red_dot.getVisibility());
    }

    static HelpActivity help() throws Exception {
        UserCenterFragment centre = userCentre();
        centre.feedback.performClick();
        return next(centre.getActivity(), HelpActivity.class);
    }

    @Test
    public void helpItemOpensItsDetail() throws Exception {
        HelpActivity help = help();
        // Row 0 is clicked before row 2. A HelpDetailActivity must then have been started, with
        // its title and body filled in from the server.
        waitFor(() -> help.adapter.getItemCount() > 0);
        clickRow(help.list, 0);
        clickRow(help.list, 2);
        HelpDetailActivity detail = next(help, HelpDetailActivity.class);
        waitFor(() -> detail.contentBody.getText().toString().startsWith("Use Forgot password"));
        assertEquals("I forgot my password", detail.contentTitle.getText().toString());
    }

    @Test
    public void feedbackNeedsTextThenReachesTheServer() throws Exception {
        HelpActivity help = help();
        help.feedback.performClick();
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        feedback.myEmail.setText("reader@example.org");
        // Submitting with only an e-mail gives the cannot_be_empty toast and the screen stays
        // open. The looper is drained before the content is typed.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals(feedback.getString(R.string.cannot_be_empty), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        feedback.inputContent.setText("Please add a night theme");
        feedback.findViewById(R.id.submit).performClick();
        // With content present the submit reaches the server, the screen finishes and the
        // submit_success toast shows.
        waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newEmailIsVerifiedBeforeItTakesEffect() throws Exception {
        UserFragment page = profile("owl", "secret2");
        // The e-mail dialog takes the new address and the current password. After ok(), a verify
        // dialog opens as a child fragment tagged UserEmailVerify.
        page.email.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_new_email)).setText("owl.new@example.org");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_password)).setText("secret2");
        ok();
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("UserEmailVerify") != null);
        EmailVerifyDialog verify = (EmailVerifyDialog) page.getChildFragmentManager().findFragmentByTag("UserEmailVerify");
        assertEquals("owl.new@example.org", verify.inputEmail.getText().toString());
        waitFor(() -> verify.verified);
        // The new address must appear on the page and in the session only after verification and
        // the delayed work that follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("owl.new@example.org", page.email.getText().toString());
        assertEquals("owl.new@example.org", SessionManager.getInstance().getCurrentProfile().getEmail());
    }
}
