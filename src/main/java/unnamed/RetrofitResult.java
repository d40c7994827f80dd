/*
 * Holds an OkHttp Response with its converted body; the body is cast to T without a check, so a
 * wrong type fails only where it is read.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.Response;

/**
 * 对请求返回结果的封装，同时保留原始响应，便于获取响应的header等参数
 */
public final class RetrofitResult<T> {

    public final Response rawResponse;

    @Nullable
    public final T body;

    public RetrofitResult(Response rawResponse, @Nullable Object body) {
        this.rawResponse = rawResponse;
        this.body = (T) body;
    }


    @Override
    public String toString() {
        return rawResponse.toString();
    }
}
