/*
 * Checks that the main tabs offer the server's newer version in AppUpdateDialog, and that
 * confirming first downloads the package and then hands it to the installer. The test resets the
 * dialog's process-wide showing flag, builds MainTabsActivity and polls ShadowDialog until the
 * dialog appears. It then clicks confirm twice. The first click downloads the package to apkFile.
 * The second, made after installs are allowed on the package manager shadow, starts the install
 * intent.
 */
package com.teltavik.reader.ui.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.teltavik.reader.ui.main.MainTabsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import unnamed.LocaleUtils;
import unnamed.NetworkModule;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.start());
    }

    @Test
    public void mainTabsOfferTheServersNewerVersionAndConfirmInstallsIt() throws Exception {
        LocaleUtils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        AppUpdateDialog.showing = false; // once per process; other tests' main tabs may have asked already
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        Dialog dialog = null;
        // Polls up to 200 rounds of 25 ms, idling the looper so the version reply is handled,
        // until the latest dialog is an AppUpdateDialog.
        for (int i = 0; i < 200 && !(dialog instanceof AppUpdateDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog instanceof AppUpdateDialog);
        assertTrue(dialog.isShowing());
        AppUpdateDialog update = (AppUpdateDialog) dialog;
        assertEquals("New version 2.0", update.updateInfo.title);
        assertTrue(update.updateInfo.url.endsWith("apk/reader-200.apk"));

        // Confirm downloads the package from the server; confirming again hands it to the installer.
        update.confirm.performClick();
        java.io.File apk = tabs.appUpdateDialog.apkFile;
        // Waits until the downloaded file exists while the dialog is still showing, since the
        // second confirm goes through the same dialog.
        for (int i = 0; i < 200 && !(apk.exists() && update.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Allowing package install requests on the shadow lets the second confirm start the
        // installer intent.
        shadowOf(tabs.getPackageManager()).setCanRequestPackageInstalls(true);
        update.confirm.performClick();
        Intent install = shadowOf(tabs).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click guard take clicks again
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a content URI, and the file must hold exactly the bytes
        // the server sent.
        assertEquals("content", install.getData().getScheme());
        assertEquals("apk 200", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
    }
}
