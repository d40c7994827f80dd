/*
 * Delivers posted events to registered subscribers by reflection. register scans a subscriber's
 * public methods once and stores one Subscription per annotated one-parameter method. post
 * collects matching subscriptions under the lock, then delivers outside it, either directly or
 * through the main-thread poster. The poster calls back into invokeSubscriber(PendingPost), which
 * skips subscriptions that were unregistered while the event waited in the queue.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's event bus: registered objects receive posted events in their public methods annotated
 * with {@link Subscribe} whose single parameter accepts the event. MAIN delivery runs on the main
 * thread (at once when posted there, else through the {@link BatchingHandler}); MAIN_ORDERED is
 * always queued on the main thread; the other modes run on the posting thread.
 */
public final class EventBus {
    /**
     * Volatile so the double-checked locking in getDefault never publishes a half-built instance
     * to another thread.
     */
    private static volatile EventBus defaultInstance;

    /**
     * Keyed by the subscriber object itself; every access holds this bus's monitor.
     */
    private final Map<Object, List<Subscription>> subscriptions = new HashMap<>();
    private final BatchingHandler mainThreadPoster = new BatchingHandler(this, Looper.getMainLooper());

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public synchronized void register(Object subscriber) {
        // Registering the same object twice throws instead of doubling its deliveries.
        if (subscriptions.containsKey(subscriber)) {
            throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered");
        }
        List<Subscription> list = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            // getMethods returns only public methods, inherited ones included; annotated methods
            // with zero or several parameters are ignored.
            if (subscribe != null && method.getParameterTypes().length == 1) {
                list.add(new Subscription(subscriber, method, subscribe.threadMode()));
            }
        }
        subscriptions.put(subscriber, list);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscriptions.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        // Queued posts still hold their Subscription, so clearing active stops their later
        // delivery after removal.
        List<Subscription> list = subscriptions.remove(subscriber);
        if (list != null) {
            for (Subscription subscription : list) {
                subscription.active = false;
            }
        }
    }

    public void post(Object event) {
        List<Subscription> matching = new ArrayList<>();
        // Matches are copied under the lock and invoked after it is released, so a handler that
        // registers or unregisters doesn't change the map mid-iteration.
        synchronized (this) {
            for (List<Subscription> list : subscriptions.values()) {
                for (Subscription subscription : list) {
                    // isInstance lets a method taking a supertype receive subtypes too; a null
                    // event matches nothing.
                    if (subscription.eventType.isInstance(event)) {
                        matching.add(subscription);
                    }
                }
            }
        }
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        for (Subscription subscription : matching) {
            // MAIN posted from the main thread and the remaining modes fall through to a direct
            // call on the posting thread.
            if (subscription.threadMode == ThreadMode.MAIN_ORDERED
                    || (subscription.threadMode == ThreadMode.MAIN && !mainThread)) {
                mainThreadPoster.enqueue(event, subscription);
            } else {
                invokeSubscriber(subscription, event);
            }
        }
    }

    void invokeSubscriber(PendingPost pendingPost) {
        if (pendingPost.subscription.active) {
            invokeSubscriber(pendingPost.subscription, pendingPost.event);
        }
    }

    private void invokeSubscriber(Subscription subscription, Object event) {
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            // A subscriber's own exception is logged and swallowed, so the remaining subscribers
            // still receive the event.
            Log.e("EventBus", "Could not dispatch event " + event.getClass() + " to " + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new EventBusException("Unexpected exception", e);
        }
    }
}
