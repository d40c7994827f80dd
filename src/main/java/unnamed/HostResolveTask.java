/*
 * Resolves a host name on a new thread while the calling thread waits up to 20 seconds on a
 * ConditionVariable. On success the resolved address goes out as a RESOLVE COMPLETE event through
 * the current WebViewSession, if there is one. An unknown host, or a failure to start the thread,
 * is reported through the listener's onFailed. If the wait times out, the worker is interrupted
 * and a TIMEOUT failure is reported.
 */
package unnamed;

import android.os.ConditionVariable;

import com.unity3d.services.core.api.Resolve$a;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class HostResolveTask implements Runnable {
    public final String host;
    public final ResolveListener callback;

    public HostResolveTask(String host, Resolve$a callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void run() {
        final String hostName = host;
        final ResolveListener callback = this.callback;

        ConditionVariable lock = new ConditionVariable();
        Thread thread = null;
        try {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InetAddress inetAddress;
                        inetAddress = InetAddress.getByName(host);
                        String hostAddress = inetAddress.getHostAddress();
                        Resolve$a resolveCallback = (Resolve$a) callback;
                        WebViewSession session = WebViewSession.current;
                        if (session != null) {
                            session.sendEvent(EventCategory.RESOLVE, ResolveStatus.COMPLETE, resolveCallback.val$a, host, hostAddress);
                        }
                    } catch (UnknownHostException e) {
                        Logger.exception("Unknown host", e);
                        callback.onFailed(host, ResolveFailure.UNKNOWN_HOST, e.getMessage());
                    }
                    // The lock opens only after success or an UnknownHostException; any other
                    // exception in the worker skips this line, and the caller then waits the full
                    // 20 seconds.
                    lock.open();
                }
            });
            thread.start();
        } catch (Exception e) {
            Logger.exception("Exception while resolving host", e);
            callback.onFailed(hostName, ResolveFailure.UNEXPECTED_EXCEPTION, e.getMessage());
        }
        // 20000 ms is 20 seconds; block returns false only if the lock was not opened within that
        // time.
        boolean done = lock.block(20000L);
        // When the thread failed to start, thread is null and the failure has already been
        // reported, so no timeout report follows. When a timeout is reported, the worker may still
        // finish later and report its own result as well.
        if (!done && thread != null) {
            thread.interrupt();
            callback.onFailed(hostName, ResolveFailure.TIMEOUT, "Timeout");
        }
    }
}
