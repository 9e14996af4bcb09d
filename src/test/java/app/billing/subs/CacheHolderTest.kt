/*
 * Checks the CacheHolder helpers. a_7 is expected to run a pp0's action once and reject other
 * arguments with ClassCastException, and c to return 42L unchanged. d is expected to give a new,
 * empty map on each call, so a write to one map does not appear in the next.
 */
package app.billing.subs

import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import v3.pp0

class CacheHolderTest {
    @Test fun consumesItemsMapsValuesAndGivesAFreshMapEachCall() {
        var acted = 0
        CacheHolder.a_7(pp0 { acted++ })
        assertEquals(1, acted)
        assertTrue(runCatching { CacheHolder.a_7("not an item") }.exceptionOrNull() is ClassCastException)
        assertEquals(42L, CacheHolder.c(42L))

        @Suppress("UNCHECKED_CAST")
        val first = CacheHolder.d() as ConcurrentHashMap<Any, Any>
        first["k"] = "v"
        val second = CacheHolder.d()
        assertNotSame(first, second)
        assertEquals(emptyMap<Any, Any>(), second)
    }
}
