/*
 * Callable that builds the feed ad's view with the context from the holder's loader reference, and
 * returns null when the feed ad is missing or the reference yields no context.
 */
package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsFeedAd;

import java.util.concurrent.Callable;

public final class FeedViewCallable
  implements Callable
{
  public final FeedAdLoader.AdHolder holder;
  
  public FeedViewCallable(FeedAdLoader.AdHolder holder)
  {
    this.holder = holder;
  }
  
  @Override
  public Object call()
  {
    KsFeedAd feedAd = holder.feedAd;
    if (feedAd != null)
    {
      Context context = holder.loader.contextRef.get();
      if (context != null) {
        return feedAd.getFeedView(context);
      }
    }
    return null;
  }
}
