package unnamed;

import com.teltavik.reader.eventbus.ThreadMode;

import java.lang.reflect.Method;

/**
 * A subscriber method with the event key it listens to and the thread it runs on.
 */
public class SubscriberMethod {
    public Method method;
    public EventKey eventType;
    public ThreadMode threadMode;

    public SubscriberMethod(Method method, EventKey eventType, ThreadMode threadMode) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
    }
}
