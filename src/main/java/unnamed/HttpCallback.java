package unnamed;

/** Receives the outcome of an enqueued HttpCall. */
public interface HttpCallback<T> {
    void onResponse(HttpCall<T> call, RetrofitResult<T> response);

    void onFailure(HttpCall<T> call, Throwable t);
}
