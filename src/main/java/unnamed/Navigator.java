/*
 * Opens the app's screens through explicit intents that are built from class-name strings under
 * PACKAGE. Every screen method builds its intent with intent() and starts it with open(). Several
 * methods are plain aliases that forward to another one. The store and share methods build
 * implicit intents instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Screen-to-screen navigation. Screens are named by class name, so a caller does not pull the
 * target screen's code in with it.
 */
public final class Navigator {
    /**
     * Prefixed to each relative screen name, so "ui.tasks.TasksActivity" becomes
     * "com.teltavik.reader.ui.tasks.TasksActivity".
     */
    public static final String PACKAGE = "com.teltavik.reader.";

    public static Intent intent(Context context, String screen) {
        // The target class is named only as a string and is resolved by the system when the intent
        // is started.
        return new Intent().setClassName(context, PACKAGE + screen);
    }

    public static void open(Context context, Intent intent) {
        // Android throws when an activity is started from a non-Activity context without
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openBook(Context context, int bookId) {
        // The book id goes under the int extra "book_id".
        open(context, intent(context, "ui.details.DetailsActivity").putExtra("book_id", bookId));
    }

    /**
     * This method and openBookDetails only forward to openBook.
     */
    public static void openBookDetail(Context context, int bookId) {
        openBook(context, bookId);
    }

    public static void openBookDetails(Context context, int bookId) {
        openBook(context, bookId);
    }

    public static void openLogin(Context context) {
        open(context, intent(context, "ui.user.login.LoginActivity"));
    }

    /**
     * toLogin, startLogin and promptLogin all forward to openLogin.
     */
    public static void toLogin(Context context) {
        openLogin(context);
    }

    public static void startLogin(Context context) {
        openLogin(context);
    }

    public static void promptLogin(Context context) {
        openLogin(context);
    }

    public static void openWebPage(Context context, String url, int bookId) {
        // Carries "web_url" and "book_id", while openUrl sends only the URL.
        open(context, intent(context, "ui.base.WebActivity").putExtra("web_url", url).putExtra("book_id", bookId));
    }

    public static void openUrl(Context context, String url) {
        open(context, intent(context, "ui.base.WebActivity").putExtra("web_url", url));
    }

    public static void openTasks(Context context) {
        open(context, intent(context, "ui.tasks.TasksActivity"));
    }

    public static void openTag(Context context, String tag) {
        open(context, intent(context, "tags.TagsActivity").putExtra("tag", tag));
    }

    public static void openBooks(Context context, Bundle extras) {
        open(context, intent(context, "ui.books.common.BooksActivity").putExtras(extras));
    }

    public static void openBooksList(Context context, Bundle extras) {
        // Forwards to openBooks with the same extras.
        openBooks(context, extras);
    }

    /**
     * The shelf's add cell leads to the main tabs; the extras go along.
     */
    public static void navigate(Context context, Bundle extras) {
        open(context, intent(context, "ui.main.MainTabsActivity").putExtras(extras));
    }

    public static void openHistory(Context context) {
        open(context, intent(context, "ui.bookshelf.BookShelfActivity"));
    }

    public static void openFeedback(Context context) {
        open(context, intent(context, "ui.feedback.FeedBackActivity"));
    }

    public static void openNotificationTarget(Context context) {
        open(context, intent(context, "ui.pays.ChoosePayTypeActivity"));
    }

    public static void openSettings(Context context) {
        open(context, intent(context, "ui.user.profile.UserActivity"));
    }

    public static void openMenuAction(Context context, Bundle extras) {
        // The menu action opens the search screen with the caller's extras.
        open(context, intent(context, "ui.search.SearchActivity").putExtras(extras));
    }

    public static void openRateUs(Context context) {
        // Targets the store app through a market URI for this app's package; if no app handles
        // that scheme, startActivity throws ActivityNotFoundException.
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void openShare(Context context) {
        // The shared text is the web store page of this app's package.
        share(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser has a null title, and it goes through open so that non-Activity contexts
        // also get NEW_TASK.
        open(context, Intent.createChooser(send, null));
    }
}
