/*
 * Picks the platform component from the SDK level: levels up to TIRAMISU get
 * LegacyPlatformComponent, higher ones get ModernPlatformComponent.
 */
package unnamed

import android.os.Build

open class BuildVersionProvider : PlatformProvider() {

    object SdkVersion {
        @JvmField
        val sdkInt: Int?

        init {
            // A failed reflective read, a non-Int value or a value of zero or below all become
            // null, and create then falls back to ModernPlatformComponent.
            sdkInt = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT")[null] as? Int
            } catch (e: Throwable) {
                null
            }
                ?.takeIf { it > 0 }
        }
    }

    override fun create(): PlatformComponent {
        return when (SdkVersion.sdkInt) {
            null -> ModernPlatformComponent()
            in Int.MIN_VALUE..Build.VERSION_CODES.TIRAMISU -> LegacyPlatformComponent()
            else -> ModernPlatformComponent()
        }
    }
}
