package unnamed

/** The application's version and channel, as the ads library reads them. */
interface AppInfoProvider {
    fun getVersion(): String

    fun getChannel(): String

    fun getChannelName(): String
}
