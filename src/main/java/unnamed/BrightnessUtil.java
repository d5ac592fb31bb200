/*
 * Screen brightness helpers. The system-wide brightness mode is written through Settings.System,
 * and the user is sent to the write-settings screen when that is refused. The system brightness
 * can be read, and one window's brightness is set through its layout params.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessUtil {
    public static boolean setBrightnessMode(Context appContext, boolean automatic) {
        int mode = automatic ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC :
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL;
        try {
            // putInt throws SecurityException when the app has not been granted write-settings
            // access, so true means the write really happened.
            Settings.System.putInt(appContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
            return true;
        } catch (SecurityException e2) {
            try {
                // The permission screen is opened but the method still returns false, so the
                // caller has to try again after the user grants access.
                openWriteSettings(appContext);
            } catch (Exception e) {
                Analytics.logError(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public static void openWriteSettings(Context context){
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package URI opens the settings entry for this app itself.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets a non-activity context, such as the application context, start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int getBrightness(Activity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        // Stays 0 when the setting cannot be read.
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return brightness;
    }

    /**
     * 设置当前窗口的亮度
     *
     * @param brightness 0-255
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Maps 0-255 onto the window's 0-1 range, for example 128 gives about 0.502; values
        // outside that range are not clamped here.
        attributes.screenBrightness = (Float.valueOf(brightness)) * (1f / 255f);
        activity.getWindow().setAttributes(attributes);
    }

    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
    }

}
