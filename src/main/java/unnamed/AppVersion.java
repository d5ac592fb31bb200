/*
 * Reads the version name of one installed package, fixed by its package name, and parses it into
 * three integer parts with value equality over them. fromInstalledPackage returns null instead of
 * throwing when the package is missing, the name is empty, or the name does not start with three
 * numeric dot-separated parts.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public final class AppVersion {

    public final int major;
    public final int minor;
    public final int patch;

    public AppVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static AppVersion fromInstalledPackage(Context context) {
        PackageInfo packageInfo;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo("jp.naver.line.android", 128);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        String versionName = packageInfo.versionName;
        if (TextUtils.isEmpty(versionName)) {
            return null;
        }

        StringTokenizer tokenizer = new StringTokenizer(versionName, ".");
        try {
            return new AppVersion(Integer.parseInt(tokenizer.nextToken()),
                    Integer.parseInt(tokenizer.nextToken()),
                    Integer.parseInt(tokenizer.nextToken()));
        } catch (NumberFormatException | NullPointerException | NoSuchElementException e) {
            return null;
        }
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        AppVersion that = (AppVersion) o;
        if (major != that.major) {
            return false;
        }
        if (minor != that.minor) {
            return false;
        }
        if (patch != that.patch) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash, which stays consistent with equals over the same
        // three fields. For example, (1, 2, 3) gives (1*31 + 2)*31 + 3 = 1026.
        int result = major;
        result = (31 * result) + minor;
        result = (31 * result) + patch;
        return result;
    }


}
