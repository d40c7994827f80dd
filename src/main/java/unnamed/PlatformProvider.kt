package unnamed

/** Picks the platform component for the running Android version. */
abstract class PlatformProvider {
    abstract fun create(): PlatformComponent
}

/** The platform-specific part picked by a PlatformProvider. */
interface PlatformComponent

/** The component for Android 13 (API 33) and older. */
class LegacyPlatformComponent : PlatformComponent

/** The component for Android 14 (API 34) and newer, or an unknown version. */
class ModernPlatformComponent : PlatformComponent
