/*
 * Drives the app's launch path end to end under Robolectric and prints what each screen shows. The
 * class setup points the network module's base-URL property at a freshly started StubServer before
 * any activity exists. The test then builds SplashActivity and pumps the main looper. If the
 * splash language dialog is present, it picks the first entry and waits for the splash to finish.
 * From there it follows each activity the previous one started, building it from that intent,
 * letting it settle and printing its texts, until no further activity is started. print, texts and
 * collect walk the view trees that produce the printed lists.
 */
package com.teltavik.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.teltavik.reader.ui.splash.SplashActivity;
import com.teltavik.reader.ui.splash.SplashStartTest;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.NetworkModule;

/**
 * The program's start (README): runs the backend stand-in, launches SplashActivity under
 * Robolectric, takes the first language offered, and prints each screen it reaches with the texts
 * it shows. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Before the application starts: App builds its network services at start-up. */
    @BeforeClass
    public static void startServer() throws Exception {
        // StubServer.start() returns the address that the property carries; the property must be
        // set before Robolectric creates the application for the test.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    @Test
    public void start() throws Exception {
        // setup() runs the activity through create, start, resume and visible, so its first layout
        // exists before settle() drains the queued work.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        print(splash);
        // The dialog is looked up by its fragment tag; a null result means the splash went on
        // without asking for a language, and the language step is skipped.
        SelectLanguageDialog dialog = (SelectLanguageDialog) ((SplashActivity) splash).getSupportFragmentManager()
                .findFragmentByTag("splash select lang");
        if (dialog != null) {
            SplashStartTest.chooseLanguage(dialog, 0);
            System.out.println("> chose \"" + dialog.adapter.getSelectedLanguage().name + "\" and pressed confirm");
            // Polls up to 200 rounds of 25 ms, about five seconds, draining the looper each round
            // so that replies posted back to the main thread are handled, and stops early once the
            // splash is finishing.
            for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
                settle();
                Thread.sleep(25);
            }
        }
        // Robolectric records started activities instead of launching them, so each one is taken
        // from the shadow's queue and built here by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A null intent ends the walk, and so does an intent with no component, since it cannot be
        // mapped to a class.
        while (next != null && next.getComponent() != null) {
            // The class named in the intent is loaded and narrowed to Activity; the intent itself
            // is passed in so the screen sees its extras.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // A fixed 40 rounds of 25 ms, about one second, gives each screen time to load before
            // it is printed; unlike the splash loop, this loop has no early exit.
            for (int i = 0; i < 40; i++) {
                settle();
                Thread.sleep(25);
            }
            print(screen);
            next = shadowOf(screen).getNextStartedActivity();
        }
        StubServer.stop();
    }

    /**
     * idle() runs the tasks already due on the main looper; work posted for a later time stays
     * queued.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints the window's texts first, then, for a FragmentActivity, each support fragment: a
     * DialogFragment with a live dialog is printed from its own window, and any other fragment
     * that has a view is printed as a page.
     */
    static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getSimpleName());
        System.out.println("   texts: " + texts(activity.getWindow().getDecorView()));
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A dialog has its own window, so the activity's decor view does not hold its
                // texts.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    System.out.println("== dialog " + f.getClass().getSimpleName());
                    System.out.println("   texts: " + texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
                } else if (f.getView() != null) {
                    System.out.println("-- page " + f.getClass().getSimpleName() + ": " + texts(f.getView()));
                }
            }
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Walks depth-first in child order; a view that is not VISIBLE is skipped along with its whole
     * subtree, and a TextView with empty text adds nothing.
     */
    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
