/*
 * Handles the result of a feed-ad load for AddRemoteControlFragment: a non-empty list is stored on
 * the fragment and its first ad is shown in the fragment's ad container, while a failure does
 * nothing.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jallenia.screen.pangle.Draw2Pangle
import com.jallenia.screen.ui.fragment.AddRemoteControlFragment

/**
 * 加载feed广告
 */
class AddRemoteFeedCallback(private val fragment: AddRemoteControlFragment) : Draw2Pangle.Callback {
    override fun onFail(error: String?) {}

    override fun onSuccess(ads: List<TTFeedAd>?) {
        // A null or empty list shows nothing and leaves fragment.feedAds unchanged.
        if(ads != null && ads.size > 0){
            fragment.feedAds = ads
            fragment.pangleDraw.showFeedAd(
                ads[0],
                fragment.dataBinding.adContainer,
                fragment.requireActivity(),
                FeedShowCallback()
            )
        }
    }


    /**
     * 展示Feed
     */
    class FeedShowCallback : Draw2Pangle.CallbackShow{
        override fun onShowList(ad: TTNativeAd?) {
        }

    }
}
