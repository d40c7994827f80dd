package unnamed

/** The app's version, channel and maker-of-device code, set once by the Application at start. */
object AppConstants {
    var version: String = ""

    var channel: String = ""

    var channelType: Int = 0
}
