package unnamed;

/** Splits the time left until a moment into hours, minutes and seconds. */
public class TimeUtils {

    public static TimeParts split(long at) {
        long left = Math.max(0, at - System.currentTimeMillis()) / 1000;
        TimeParts parts = new TimeParts();
        parts.hours = (int) (left / 3600);
        parts.minutes = (int) (left % 3600 / 60);
        parts.seconds = (int) (left % 60);
        return parts;
    }

    public static class TimeParts {
        public int hours;
        public int minutes;
        public int seconds;
    }
}
