// Stand-in for Twitter Kit (twitter-core, not served): checks the stored sessions when the app comes to the
// front.
package unnamed;

import java.util.concurrent.ExecutorService;

public class SessionWatcher<T> {
    public final SessionStore<T> sessionStore;
    public final ExecutorService executorService;
    public final SessionValidator validator;
    public ActivityLifecycleManager lifecycle;

    public SessionWatcher(SessionStore<T> sessionStore, ExecutorService executorService, SessionValidator validator) {
        this.sessionStore = sessionStore;
        this.executorService = executorService;
        this.validator = validator;
    }

    public void startMonitoring(ActivityLifecycleManager lifecycle) {
        this.lifecycle = lifecycle;
    }
}
