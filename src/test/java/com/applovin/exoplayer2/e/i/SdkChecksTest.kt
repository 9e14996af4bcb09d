package com.applovin.exoplayer2.e.i

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SdkChecksTest {
    @Test fun checksSwitchOnTheirCodeAndOffsetArithmetic() {
        // A listed list code (2) and a code listed only for objects (4, ints) falling to sv.e.
        assertTrue(b0_2.f.a(listOf(1)))
        assertFalse(b0_2.f.a(emptyList<Any>()))
        assertFalse(b0_2.h.a(emptyList<Any>()))
        // Object codes: 4 reads an Int, 5 a String; the list code 2 falls to the Double default.
        assertFalse(b0_2.h.a(-1 as Any))
        assertTrue(b0_2.h.a(0 as Any))
        assertFalse(b0_2.i.a("" as Any))
        assertTrue(b0_2.f.a(-1.0 as Any))
        assertTrue(runCatching { b0_2.f.a(1 as Any) }.exceptionOrNull() is ClassCastException)
        assertTrue(runCatching { b0_2.i.a(1.0 as Any) }.exceptionOrNull() is ClassCastException)

        assertEquals(10, e0_2.a(2, 3, 4, 30))
        assertEquals(-5, e0_2.a(0, 1, 5, 0))
    }
}
