/*
 * A cancelable HTTP call around an OkHttp Request, run asynchronously through a callback, and
 * cloneable.
 */
package unnamed;

import okhttp3.Request;

/**
 * HTTP 网络请求接口
 */
public interface HttpCall<T> extends Cloneable {
    Request request();

    void enqueue(HttpCallback<T> callback);

    void cancel();

    HttpCall<T> clone();

    boolean isCanceled();
}
