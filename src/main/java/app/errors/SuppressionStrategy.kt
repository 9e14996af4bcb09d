/*
 * Attaches one throwable to another as suppressed. It uses Throwable.addSuppressed unless the
 * reflected Android SDK level is below 19, and then uses the PlatformSupport fallback. The level
 * is read once, on first use of SdkVersion.
 */
package app.errors

import platform.PlatformSupport

open class SuppressionStrategy : PlatformSupport() {
    private object SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive.
        val sdkInt: Int? = run {
            try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)
                    .takeIf { it is Int } as? Int
            } catch (e: Throwable) {
                null
            }
        }.takeIf { it != null && it > 0 }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersion.sdkInt
        // Example: SDK_INT 18 goes to super. A level of 19, or a null level where Build can't be
        // read, calls addSuppressed directly.
        if (sdkVersion == null || sdkVersion >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
