/*
 * Holds ExecutorCallbackCall, a call that forwards everything to a delegate but hands each
 * callback to an executor. The outer class has no instances.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;

/** Call adapters used when a service names none. */
public final class DefaultCallAdapters {
    private DefaultCallAdapters() {
    }

    /** Runs its delegate and delivers each outcome on callbackExecutor. */
    public static final class ExecutorCallbackCall<T> implements HttpCall<T> {
        public final Executor callbackExecutor;
        public final HttpCall<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, HttpCall<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(HttpCallback<T> callback) {
            // A null callback fails here, before the delegate is enqueued.
            Checks.notNull(callback, "callback");
            delegate.enqueue(new HttpCallback<T>() {
                @Override
                public void onResponse(HttpCall<T> call, RetrofitResult<T> response) {
                    callbackExecutor.execute(() -> {
                        // A call cancelled meanwhile reports a failure instead of its response.
                        if (delegate.isCanceled()) {
                            // The wrapper, not the delegate's call, is passed back, so callbacks
                            // see the same object they enqueued on.
                            callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                        } else {
                            callback.onResponse(ExecutorCallbackCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(HttpCall<T> call, Throwable t) {
                    // Failures skip the cancellation check and pass their throwable through
                    // unchanged.
                    callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t));
                }
            });
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        /**
         * Cancel and isCanceled go straight to the delegate, and the delivery check reads that
         * same state.
         */
        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public HttpCall<T> clone() {
            // The copy wraps a clone of the delegate with the same executor, so it keeps
            // delivering on that executor.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }
    }
}
