/*
 * Delivers events to EventBus subscribers on a Looper's thread, in batches. enqueue adds a pending
 * post and sends a handler message only when no drain is already scheduled. handleMessage drains
 * the queue until it is empty or until 10 ms have passed, then posts itself again so the looper
 * can run other messages. Both methods share the scheduled flag, which is guarded by this
 * handler's monitor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A {@link Handler} that batches events posted to it and pumps them into a {@link EventBus}.
 */
public final class BatchingHandler extends Handler {
    public final EventBus consumer;
    public final PendingPostQueue queue = new PendingPostQueue();
    public final int maxBatchMillis = 10; // max lifespan in ms of each batch
    public boolean scheduled = false;

    public BatchingHandler(EventBus consumer, Looper looper) {
        super(looper);
        this.consumer = consumer;
    }

    public final void enqueue(Object object, Subscription subscription) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(object, subscription);

        synchronized (this) {
            queue.enqueue(pendingPost);
            // Only the first enqueue after a drain ends sends a message; later posts wait for the
            // drain that is already scheduled.
            if (!scheduled) {
                scheduled = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        boolean rescheduled = false;
        try {
            long currentTimeMillis = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    // The second poll under the lock closes a race with enqueue. Without it, a
                    // post added after the unlocked poll but before scheduled is cleared would be
                    // left in the queue with no message to deliver it.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            scheduled = false;
                            rescheduled = false;
                            return;
                        }
                    }
                }
                consumer.invokeSubscriber(pendingPost);
                long elapsedTime = SystemClock.uptimeMillis() - currentTimeMillis;
                // Example: with the batch started at uptime 1000 and the clock now at 1012, 12 is
                // at least 10, so the remaining posts wait for a new message.
                if (elapsedTime >= maxBatchMillis) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If a subscriber throws, rescheduled is still false, so scheduled is cleared and the
            // next enqueue starts a new drain.
            scheduled = rescheduled;
        }
    }
}
