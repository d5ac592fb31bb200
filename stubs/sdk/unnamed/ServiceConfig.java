// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): whether the code runs inside the
// Analytics service, and the paths hits go to.
package unnamed;

public class ServiceConfig {
    public boolean isServiceMode() {
        return false;
    }

    public static String getSecurePath() {
        return "https://ssl.google-analytics.com/collect";
    }

    public static String getInsecurePath() {
        return "http://www.google-analytics.com/collect";
    }
}
