// Stand-in for a measurement internal (served play-services-measurement-impl has it only under obfuscated, package-private
// names): the measurement log; getLogger() gives its warning level.
package unnamed;

import android.util.Log;

public class ReportLogger {
    public final Level warning = new Level();

    public Level getLogger() {
        return warning;
    }

    public static class Level {
        public void report(String message) {
            Log.w("FA", message);
        }
    }
}
