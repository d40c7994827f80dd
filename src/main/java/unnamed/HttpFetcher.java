/*
 * Opens a GET connection to a URL and returns the connected HttpURLConnection wrapped in a
 * ConnectionFetchResult for the caller to read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 默认字节获取器（用于从指定的Url地址获取字节数据）
 * 这个类是用于从网络获取数据的，方法都面向Url地址
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HttpFetcher implements NetworkFetcher {
    /**
     * A malformed URL throws MalformedURLException, which is an IOException, before any connection
     * is opened.
     */
    @NonNull
    public final ConnectionFetchResult fetch(@NonNull String urlString) throws IOException {

        // 创建URL对象
        URL url = new URL(urlString);
        // 打开HTTP连接
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // 设置请求方法为GET
        conn.setRequestMethod("GET");

        // 建立连接
        conn.connect();

        // 创建包装对象
        return new ConnectionFetchResult(conn);
    }
}
