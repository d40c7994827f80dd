/*
 * Sets up process-wide state at startup. In onCreate it stores the application in static holders,
 * initializes storage and loaded config, and records the app version. It also resolves a channel
 * string and a manufacturer code into AppConstants, then registers activity lifecycle callbacks.
 * The channel comes from an ID-value entry in the APK signing block, falling back to the ZIP
 * comment and then to "001". createAdConfig, getVersion, getChannel and getChannelName read those
 * AppConstants values, so they give meaningful results only after onCreate has run. The class also
 * owns an app-wide ViewModelStore, pins font scale to 1.0 and trims Glide's memory cache under
 * memory pressure.
 */
package com.jallenia.screen

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.ui.activity.FrontActivity
import com.jallenia.screen.ui.activity.SplashActivity
import com.qq.e.R
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import unnamed.AppConfigProvider
import unnamed.AppConstants
import unnamed.AppHolder
import unnamed.AppBootstrap
import unnamed.AppInfoProvider
import unnamed.AppInitHelper
import unnamed.ApkSignatureBlocks
import unnamed.ApkSignatureReader
import unnamed.AppLifecycleCallbacks
import unnamed.ChannelHolder
import unnamed.ChannelUtils
import unnamed.ConfigHolder
import unnamed.SharedHolder
import unnamed.ZipCommentReader

class App : Application(),AppConfigProvider,ViewModelStoreOwner, AppInfoProvider {


    /**
     * Read from MMKV on every access, so it reflects the stored agreement at that moment, and
     * false when nothing is stored.
     */
    override val isAgreePolicy:Boolean get() = MMKVUtil.get("isAgreePolicy",false) as Boolean


    /**
     * appContext is set to the application context in onCreate, so it stays null until then;
     * holding the application context rather than an activity keeps no activity alive.
     */
    companion object {
        /**
         * maybe  null
         */
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null
    }
     var launchCount: Int = 0
    /**
     * MultiDex.install must run here, before onCreate and other class loading, so classes in
     * secondary dex files can be found on older runtimes.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    var isInBackground: Boolean = false

    var inMainProcess=true
    /**
     * Created once in onCreate and returned by viewModelStore, so view models kept here live as
     * long as the process; reading it before onCreate throws because it is lateinit.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    /**
     * True only if some running process has exactly this package name and foreground importance; a
     * null process list gives false, and so does a process that is not in the foreground.
     */
    val isMainProcess:Boolean
       get() {
           val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
           val packageName = applicationContext.packageName
           val appProcesses = activityManager.runningAppProcesses ?: return false
           appProcesses.forEach {
            if(it.processName==packageName&&it.importance==ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                return true
            }
           }
           return false
       }



    override fun onCreate() {
        super.onCreate()
        // 1. 绑定全局 Application
        appContext = applicationContext
        AppHolder.application = this
        AppBootstrap.attach(this)
        MMKV.initialize(this)
        AppHolder.appInstance = this
        ConfigHolder.certPath="com.csxa.homeapplianceremote.cert.pem"
        ConfigHolder.load()
        System.loadLibrary("msaoaidsec")
        mAppViewModelStore = ViewModelStore()

        // 提前创建懒加载实例
        SharedHolder.instance

        AppInitHelper.instance.attach(this)
        MMKV.initialize(this)
        AppBootstrap.attach(this)


        // The version name comes from PackageManager for this package; if the lookup throws, the
        // version is stored as an empty string.
        AppConstants.version =try {
               val  packageName: String = getPackageName()
                //获取包的管理者
              val packageManager: PackageManager = getPackageManager()
                //从报管中 根据包名获取对应的xinxi
                //0代 获取基本信息
               val info: PackageInfo = packageManager.getPackageInfo(packageName, 0)
                info.versionName

            }catch (e: Exception) {
                e.printStackTrace()
                ""
            }


        // 读取渠道：先从 APK 签名块读取，读不到再从 ZIP 注释读取
        if (ChannelHolder.channel == null) {
            var channelName: String? = null
            val sourceDir: String? = try {
                applicationInfo?.sourceDir
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            val apkFile = File(sourceDir)
            println("try to read channel info from apk : " + apkFile.absolutePath)
            var blockChannel: String? = null
            if (apkFile.exists() && apkFile.isFile) {
                // An I/O error and a missing signing block both give a null map, which leads to
                // the ZIP comment fallback below.
                val idValueMap: Map<Int, ByteBuffer>? = try {
                    ApkSignatureReader.parseIdValueMap(ApkSignatureReader.readSigningBlock(apkFile))
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } catch (e: ApkSignatureBlocks.SignatureNotFoundException) {
                    println("APK : " + apkFile.absolutePath + " not have apk signature block")
                    null
                }
                println("getByteBufferValueById , destApk " + apkFile.absolutePath + " IdValueMap = " + idValueMap)
                // 渠道信息在签名块中的 ID
                val buffer: ByteBuffer? = idValueMap?.get(-2012129793)
                println("getByteValueById , id = -2012129793 , value = " + buffer)
                val bytes: ByteArray? = if (buffer != null) {
                    // Copies only the value's bytes, from position to limit shifted by
                    // arrayOffset, rather than the whole backing array; for example offset 0,
                    // position 8 and limit 14 give 6 bytes. This needs a buffer backed by an
                    // accessible array.
                    Arrays.copyOfRange(
                        buffer.array(),
                        buffer.arrayOffset() + buffer.position(),
                        buffer.arrayOffset() + buffer.limit()
                    )
                } else {
                    null
                }
                blockChannel = try {
                    // Empty value bytes count as missing, so an empty entry still falls through to
                    // the ZIP comment.
                    if (bytes != null && bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else null
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    null
                }
            }
            // Fallback path: the channel is read from the ZIP comment, and if that throws,
            // channelName stays null.
            if (blockChannel == null) {
                val fallbackSourceDir: String? = try {
                    applicationInfo?.sourceDir
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                val fallbackFile = File(fallbackSourceDir)
                try {
                    channelName = ZipCommentReader.readChannel(fallbackFile)
                } catch (e: Exception) {
                    println("APK : " + fallbackFile.absolutePath + " not have channel info from Zip Comment")
                }
            } else {
                channelName = blockChannel
            }
            // A null result is stored too; the default below then covers it.
            ChannelHolder.channel = channelName
        }
        // A null or empty channel becomes "001", so AppConstants.channel is never null or empty
        // after this.
        AppConstants.channel = ChannelHolder.channel.takeIf { !it.isNullOrEmpty() } ?: "001"
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionCode = packageInfo.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //oppo 1
        //vivo 2
        //小米  3
        //华为4
        //其他 5
        val manufacturer = android.os.Build.MANUFACTURER.lowercase(Locale.getDefault())
        // Codes follow the list above. Branches are checked in the order 4, 2, 3, 1, so a
        // manufacturer string containing more than one name takes the first match. An empty or
        // unmatched string gives 5.
        val channelType: Int = if (TextUtils.isEmpty(manufacturer)) 5
            else
                when {

                    manufacturer.contains("HUAWEI".lowercase(Locale.getDefault()))->4
                    manufacturer.contains("VIVO".lowercase(Locale.getDefault()))->2
                    manufacturer.contains("XIAOMI".lowercase(Locale.getDefault()))->3
                    manufacturer.contains("OPPO".lowercase(Locale.getDefault()))->1
                    else->5
                }
        AppConstants.channelType = channelType

        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))

    }


    /**
     * These app-level resume, pause, stop and destroy hooks do nothing here.
     */
    override fun onAppResumed() {
    }

    override fun onAppPaused() {
    }

    override fun onAppStopped() {
    }

    override fun onAppDestroyed() {

    }


    /**
     * Forces fontScale back to 1.0 whenever it differs, so the system text-size setting does not
     * scale text; with a user setting of 1.3 the configuration is reset to 1.0 and applied to the
     * resources before they are returned.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override val viewModelStore: ViewModelStore get() {
        return mAppViewModelStore
    }


    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's whole in-memory cache when the system reports low memory.
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // When the UI is hidden the memory cache is cleared first; trimMemory still runs for every
        // level, letting Glide shrink its caches to suit that level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    class AppUserIdProvider():AdCfgInject {

        override fun getUserId(ctx: Context): String {
            return ""
        }
    }
    /**
     * Must be called after onCreate, since channel and version come from AppConstants; the policy
     * flag is read from MMKV once here, so a later change does not reach an AdConfig already
     * built.
     */
    override fun createAdConfig(context: Context): AdConfig {
        return AdConfig(

            // ---- 平台基础信息 ----
            gdtId      = "YOUR_APP_ID",
            appName    = context.getString(R.string.app_name),
            appChannel = AppConstants.channel,
            appVersion = AppConstants.version,
            tmeName    = "100001",
            isAgreePict = MMKVUtil.get("isAgreePolicy", false) as Boolean,
            userIdProvider = AppUserIdProvider(),
            adId                    = "42",
            adVersion               = 1,
            splashAdConfig = SplashAdConfig(
                appId       = "YOUR_SPLASH_AD_ID",
                rimTime      = Integer.MAX_VALUE,
                versioncode  = 0,
                mopenByDetailPage = 1,
                mainActivity = FrontActivity::class.java,
                splashcls = SplashActivity::class.java,
                0L
                    )
            ,
            rewardVideoAdConfig = RewardVideoAdConfig(
                appId  = "YOUR_REWARD_VIDEO_AD_ID",
                useTurnCache = 1,
                cacheVersion = 0
            ),
            interstitialAdConfig = InterstitialAdConfig(
                appId = "YOUR_INTERSTITIAL_AD_ID",
                scenario = 1,
                versionCode = 0
            ),
            feedAdConfig = FeedAdConfig(
                appId = "YOUR_FEED_AD_ID",
                expirationTimeMillis = Int.MAX_VALUE,
                splashVersionCode = 0
            ),
            fullAdConfig = FullAdConfig(
                appId = "",
                splashVersionCode = 0
            ),
            miniprogramAppId = "{}",
            shouldPreloadReward = { true }

        )
    }

    override fun getVersion(): String {
        /*版本号*/
      return   AppConstants.version
    }

    override fun getChannelName(): String {
        // Turns the manufacturer code set in onCreate into a name through ChannelUtils.
        return ChannelUtils.getChannelString(AppConstants.channelType)
    }

    override fun getChannel(): String {
        return AppConstants.channel
    }

}
