package unnamed

/** What SplashHelper's start-up config reports to its screen (SplashActivity1). */
interface AppStartListener {
    /** The device id was read: ConfigHolder.getId() holds it. */
    fun onConfigReady()

    /** No device id could be read. */
    fun onConfigEmpty()

    /** The user has not accepted the agreement yet. */
    fun showAgreement()

    /** The config is done: go on to the next screen. */
    fun delayedNext()
}
