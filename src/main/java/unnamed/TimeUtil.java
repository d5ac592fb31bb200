package unnamed;

public final class TimeUtil {

    public static class Countdown {
        public long hours;
        public long minutes;
        public long seconds;
    }

    /**
     * Splits the time left until the given moment (ms since the epoch) into hours, minutes and
     * seconds; a moment already past gives zeros.
     */
    public static Countdown split(long untilMillis) {
        long left = Math.max(0, untilMillis - System.currentTimeMillis()) / 1000;
        Countdown countdown = new Countdown();
        countdown.hours = left / 3600;
        countdown.minutes = left % 3600 / 60;
        countdown.seconds = left % 60;
        return countdown;
    }
}
