/*
 * A WebView tied to one banner id that carries that banner's three settings objects and sizes
 * itself to the banner. The event settings can be replaced after construction through
 * setWebPlayerEventSettings.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.services.banners.UnityBannerSize;

import org.json.JSONObject;

/** A banner's web view, of the banner's size in dp, with the settings the web app gave it. */
public final class BannerWebView extends WebView {
    public final String bannerId;
    public JSONObject webSettings;
    public JSONObject webPlayerSettings;
    public JSONObject webPlayerEventSettings;

    public BannerWebView(Context context, String bannerId, JSONObject webSettings, JSONObject webPlayerSettings,
            JSONObject webPlayerEventSettings, UnityBannerSize size) {
        super(context);
        this.bannerId = bannerId;
        this.webSettings = webSettings;
        this.webPlayerSettings = webPlayerSettings;
        this.webPlayerEventSettings = webPlayerEventSettings;
        // Banner sizes are in dp, so multiplying by the screen density and rounding gives pixels:
        // 320 by 50 dp at density 2.0 becomes 640 by 100 px.
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.getWidth() * density), Math.round(size.getHeight() * density)));
    }

    public void setWebPlayerEventSettings(JSONObject settings) {
        this.webPlayerEventSettings = settings;
    }
}
