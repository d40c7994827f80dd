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
    FeedAdLoader.AdHolder localHolder = holder;
    KsFeedAd localKsFeedAd = localHolder.feedAd;
    if (localKsFeedAd != null)
    {
      // Returns null if there is no ad or no context is available.
      Context localContext = (Context)localHolder.loader.contextRef.get();
      if (localContext != null) {
        return localKsFeedAd.getFeedView(localContext);
      }
    }
    // Callers must handle a null view.
    return null;
  }
}
