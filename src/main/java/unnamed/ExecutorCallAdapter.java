/*
 * Call adapter that reports a fixed response type and, when it has an executor, wraps each raw
 * call so that callbacks go through that executor.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements ResponseCallAdapter<Object, HttpCall<?>> {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type type, Executor executor) {
        this.responseType = type;
        this.callbackExecutor = executor;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Object adapt(RawCall call) {
        Executor executor = this.callbackExecutor;
        // With a null executor the raw call is returned as it is, unwrapped.
        return executor != null ? new DefaultCallAdapters.ExecutorCallbackCall<>(executor, call) : call;
    }
}
