/*
 * Opens a server book through ReaderStartTest.openFirstChapter and works the settings popup that
 * the toolbar button opens. The first test picks a theme and moves the font seek bar, checks the
 * new size and the relayout, then checks that stopping the activity stores the theme and that
 * re-running init restores the size. The second test steps SwitchView's animation by drawing it
 * onto an off-screen canvas. It checks the knob radius after a resize, and checks that dismissing
 * the panel leaves no animation tick queued on the switch's handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.reader.ui.reader.view.SwitchView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The reader's settings panel changes the theme and the font size (the chapter is laid out again), kept when the reader stops. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderSettingsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Set once for the class, before any activity builds its NetworkModule.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    @Test
    public void themeAndFontSizeChangeTheBookAndAreKept() throws Exception {
        ActivityController<ReaderActivity> controller = ReaderStartTest.openFirstChapter();
        Application app = RuntimeEnvironment.getApplication();
        BookPageFactory pages = BookPageFactory.getInstance();
        // Lines per page at the default size, compared after the relayout.
        int lines = pages.linesPerPage;

        controller.get().findViewById(R.id.action_settings).performClick();
        PopupWindow panel = shadowOf(app).getLatestPopupWindow();
        assertTrue(panel instanceof ReaderSettingsPopup);
        panel.getContentView().findViewById(2131296569).performClick(); // the third theme
        SeekBar fontSize = panel.getContentView().findViewById(2131296976);
        fontSize.setProgress(30);
        ((ReaderSettingsPopup) panel).onStopTrackingTouch(fontSize);
        // A progress of 30 becomes a title size of 60.
        assertEquals(60, pages.getPaintInfo().titleSize);
        assertTrue(pages.linesPerPage < lines);

        // Pausing and stopping the activity writes the theme. Index 2 is the third theme clicked
        // above.
        controller.pause().stop();
        assertEquals(2, BookConfigPrefs.getInt(app, "SettingPopup_Theme"));
        // Re-running init reloads the saved paint info, which shows that the size was kept across
        // the stop.
        pages.init(app);
        assertEquals(60, pages.getPaintInfo().titleSize);
    }

    /**
     * The auto-brightness switch, checked and then resized (as on rotation), unchecks back to its
     * small knob; closing the panel mid-animation stops the switch's ticks.
     */
    @Test
    public void brightnessSwitchKeepsItsKnobAndStopsWithThePanel() throws Exception {
        ActivityController<ReaderActivity> controller = ReaderStartTest.openFirstChapter();
        controller.get().findViewById(R.id.action_settings).performClick();
        ReaderSettingsPopup panel = (ReaderSettingsPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SwitchView toggle = panel.swv;
        // An off-screen canvas lets draw run without a window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 220, Bitmap.Config.ARGB_8888));
        toggle.setChecked(true);
        // The switch is drawn repeatedly after setChecked to step its animation.
        for (int frame = 0; frame < 11; frame++) toggle.draw(canvas);
        // The new size is applied while the switch is checked, as a rotation would, before the
        // touch that unchecks it.
        toggle.layout(0, 0, 400, 220);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP toggles the switch back off.
        toggle.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        for (int frame = 0; frame < 11; frame++) toggle.draw(canvas);
        // Once unchecked, the knob radius is one sixth of the track length.
        assertEquals(toggle.trackLength / 6, toggle.knobRadius, 0.01f);

        shadowOf(Looper.getMainLooper()).idle(); // the panel's window is attached
        // Toggling again starts a new animation, and the panel is dismissed straight away while it
        // runs.
        toggle.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        panel.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Handler ticks = toggle.animHandler;
        // Message code 0 is the switch's tick; none may still be pending once the panel has
        // closed.
        assertFalse(ticks.hasMessages(0));
    }
}
