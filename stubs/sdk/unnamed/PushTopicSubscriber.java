package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the push topic subscription: push messaging is an outside service that is not part
 * of this build, so a subscription completes at once and changes nothing.
 */
public final class PushTopicSubscriber {
    public static final PushTopicSubscriber instance = new PushTopicSubscriber();

    public static PushTopicSubscriber getInstance() {
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
