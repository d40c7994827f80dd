package unnamed;

import java.lang.reflect.Method;
import org.greenrobot.eventbus.ThreadMode;

/** One subscriber method of one registered object. */
final class Subscription {
    final Object subscriber;
    final Method method;
    final Class<?> eventType;
    final ThreadMode threadMode;
    /** Cleared by unregister, so posts still queued for this subscriber are dropped. */
    volatile boolean active = true;

    Subscription(Object subscriber, Method method, ThreadMode threadMode) {
        this.subscriber = subscriber;
        this.method = method;
        this.eventType = method.getParameterTypes()[0];
        this.threadMode = threadMode;
    }
}
