/*
 * Wraps an optional WebView and turns native events and method calls into JavaScript that the web
 * app runs. sendEvent and invokeMethod each build a JSONArray with the category or method name
 * first and the rest after it. They hand its text to evaluate, which posts evaluateJavascript to
 * the main looper. Without a web view, both calls do nothing.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.unity3d.services.core.configuration.Configuration;

import org.json.JSONArray;

/** The ads SDK's web app: its web view, and the events and calls that the native side sends it. */
public final class WebViewSession implements WebViewBridgeInvoker {
    public static final ConditionVariable initLock = new ConditionVariable();
    public static volatile WebViewSession current;
    public final Configuration configuration;
    public final WebView webView;

    public WebViewSession(Configuration configuration, boolean withWebView) {
        this.configuration = configuration;
        // The WebView is built on AppHolder's application rather than an activity. When
        // withWebView is false, webView stays null and every evaluate call returns early.
        this.webView = withWebView ? new WebView(AppHolder.application) : null;
    }

    /** Sends the web app an event: its category, its name, then the parameters. */
    public void sendEvent(Enum<?> category, Enum<?> event, Object... params) {
        JSONArray message = new JSONArray().put(category.name()).put(event.name());
        for (Object param : params) {
            message.put(param);
        }
        evaluate("window.nativebridge.handleEvent(" + message + ");");
    }

    @Override
    public void invokeMethod(String methodName, Object callback, Object... args) {
        JSONArray message = new JSONArray().put(methodName).put(callback);
        for (Object arg : args) {
            message.put(arg);
        }
        evaluate("window.nativebridge.handleInvocation(" + message + ");");
    }

    private void evaluate(final String script) {
        if (webView == null) {
            return;
        }
        // A main-looper Handler lets callers on any thread reach the WebView, whose calls must run
        // on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:" + script, null);
            }
        });
    }
}
