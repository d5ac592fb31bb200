/*
 * Encodes Rx notifications as plain objects for storage or queuing. Completion is the shared
 * EMPTY_LITE sentinel, a null value is NULL_LITE, an error is wrapped in ErrorNotification, and
 * any other value stands for itself. accept decodes one object onto an Observer and returns true
 * only for terminal events.
 */
package unnamed;

import java.io.Serializable;

import rx.Observer;

public final class NotificationUtil {

    public static final Object EMPTY_LITE = new EmptyLite();
    public static final Object NULL_LITE = new NullLite();

    public static Object getEmptyLite() {
        return EMPTY_LITE;
    }
    
    public static <T> Object nextLite(T t) {
        // Null cannot be stored directly, so it becomes the sentinel, and accept turns it back
        // into onNext(null).
        return t == null ? NULL_LITE : t;
    }

    public static Object errorLite(Throwable e) {
        return new ErrorNotification(e);
    }

    @SuppressWarnings("unchecked")
    public static <T> boolean accept(Observer<? super T> subscriber, Object lite) {
        // Sentinels are compared by identity, so only these exact instances match.
        if (lite == EMPTY_LITE) {
            subscriber.onCompleted();
            return true;
        }

        if (lite == NULL_LITE) {
            subscriber.onNext(null);
            return false;
        }

        // A raw null is never a valid encoding, since nextLite always maps null to NULL_LITE.
        if (lite == null)
            throw new IllegalArgumentException("The lite notification can not be null");

        // Exact class match, so only ErrorNotification objects are treated as errors; any other
        // object is delivered as a value.
        if (lite.getClass() == ErrorNotification.class) {
            subscriber.onError(
                ((ErrorNotification) lite).error
            );
            return true;
        }

        // Any remaining object is cast unchecked to T, so a wrong type fails later in the
        // subscriber.
        subscriber.onNext((T) lite);
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object lite) {
        // Only NULL_LITE is decoded; any other object, including completion or error encodings, is
        // returned as is, so call this only for value notifications.
        if (lite == NULL_LITE)
            return null;
        else
            return (T) lite;
    }

    static final class ErrorNotification implements Serializable {
        public static final long serialVersionUID = 3L;

        public final Throwable error;

        public ErrorNotification(Throwable throwable) {
            this.error = throwable;
        }

        @Override
        public String toString() {
            return "Notification=>Error:" + error;
        }
    }

    static final class EmptyLite implements Serializable {
        public static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            return "Notification=>Completed";
        }
    }

    static final class NullLite implements Serializable {
        public static final long serialVersionUID = 2L;

        @Override
        public String toString() {
            return "Notification=>NULL";
        }
    }
}
