/*
 * Under Robolectric on SDK 35, SuppressionStrategy must record the extra exception on the cause,
 * which PlatformSupport's default would drop.
 */
package app.errors

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuppressionStrategyTest {
    @Test fun usesTheJvmsOwnAddSuppressedOnSdk35() {
        val cause = IllegalStateException("cause")
        val extra = RuntimeException("extra")
        SuppressionStrategy().addSuppressed(cause, extra)
        assertArrayEquals(arrayOf<Throwable>(extra), cause.suppressed)
    }
}
