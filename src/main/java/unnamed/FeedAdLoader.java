package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;

/** The Kuaishou feed adapter: the context its views are made in, and each loaded ad. */
public final class FeedAdLoader {
    public final WeakReference<Context> contextRef;

    public FeedAdLoader(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static final class AdHolder {
        public final FeedAdLoader loader;
        public KsFeedAd feedAd;

        public AdHolder(FeedAdLoader loader, KsFeedAd feedAd) {
            this.loader = loader;
            this.feedAd = feedAd;
        }
    }
}
