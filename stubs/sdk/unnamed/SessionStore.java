// Stand-in for Twitter Kit (twitter-core, not served): where sessions are kept, one of them active.
package unnamed;

import java.util.Map;

public interface SessionStore<T> {
    T getActiveSession();

    void setActiveSession(T session);

    Map<Long, T> getSessions();

    void removeSession(long id);

    void restoreSessions();
}
