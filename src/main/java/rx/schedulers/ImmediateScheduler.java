package rx.schedulers;

import unnamed.SY;

@Deprecated
public final class ImmediateScheduler extends SY {
    public ImmediateScheduler() {
        // Construction always throws, so no instance exists and createWorker is never reached
        // through one.
        throw new IllegalStateException("No instances!");
    }
    @Override
    public SY.O000000o createWorker() {
        return null;
    }
}
