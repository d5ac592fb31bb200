// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): tells whether a time has passed since
// it was started.
package unnamed;

import com.google.android.gms.common.util.Clock;

public class IdleTimer {
    private final Clock clock;
    private long startedAt;

    public IdleTimer(Clock clock) {
        this.clock = clock;
    }

    public void start() {
        startedAt = clock.elapsedRealtime();
    }

    public boolean hasElapsed(long millis) {
        return startedAt == 0 || clock.elapsedRealtime() - startedAt > millis;
    }
}
