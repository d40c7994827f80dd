// Stand-ins for com.jallenia.ad.config.AdConfig and its per-format configs (the maker's ad library,
// not served): they hold what the app passes, nothing more.
package com.jallenia.ad.config

class AdConfig(
    val gdtId: String,
    val appName: String,
    val appChannel: String,
    val appVersion: String,
    val tmeName: String,
    val isAgreePict: Boolean,
    val userIdProvider: AdCfgInject,
    val adId: String,
    val adVersion: Int,
    val splashAdConfig: SplashAdConfig,
    val rewardVideoAdConfig: RewardVideoAdConfig,
    val interstitialAdConfig: InterstitialAdConfig,
    val feedAdConfig: FeedAdConfig,
    val fullAdConfig: FullAdConfig,
    val miniprogramAppId: String,
    val shouldPreloadReward: () -> Boolean
)

class SplashAdConfig(
    val appId: String,
    val rimTime: Int,
    val versioncode: Int,
    val mopenByDetailPage: Int,
    val mainActivity: Class<*>,
    val splashcls: Class<*>,
    val delayMillis: Long
)

class RewardVideoAdConfig(val appId: String, val useTurnCache: Int, val cacheVersion: Int)

class InterstitialAdConfig(val appId: String, val scenario: Int, val versionCode: Int)

class FeedAdConfig(val appId: String, val expirationTimeMillis: Int, val splashVersionCode: Int)

class FullAdConfig(val appId: String, val splashVersionCode: Int)
