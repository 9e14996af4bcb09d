/*
 * Checks the fromBundle factories. The bundles used here key each field by its position as a
 * string ("0", "1", …), and any missing key falls back to a default.
 */
package com.applovin.exoplayer2.e.i

import android.os.Bundle
import audio.AudioSettings
import com.applovin.exoplayer2.e.h.j_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.Playback
import player.PlaybackRate
import player.TypeOneRating
import player.TypeThreeRating
import player.TypeTwoRating
import player.TypeZeroRating

@RunWith(RobolectricTestRunner::class)
class BundleFactoriesTest {
    @Test fun playbackRateCapabilitiesAndRatingByType() {
        // Only the speed, under "0", is set, so pitch must default to 1.
        val rate = j_2.d.fromBundle(Bundle().apply { putFloat("0", 2f) }) as PlaybackRate
        assertEquals(2f, rate.speed)
        assertEquals(1f, rate.pitch)
        assertEquals(0.5f, (j_2.e.fromBundle(Bundle().apply { putFloat("1", 0.5f) }) as PlaybackRate).pitch)

        // The duplicate 5 collapses, leaving two flags: 1 and 5.
        val caps = a0_2.c.fromBundle(Bundle().apply { putIntegerArrayList("0", arrayListOf(5, 1, 5)) }) as Playback.Capabilities
        assertEquals(2, caps.flags.flags.size())
        assertTrue(caps.flags.flags[1] && caps.flags.flags[5])
        // An empty bundle returns the shared EMPTY instance instead of a new object.
        assertSame(Playback.Capabilities.EMPTY, a0_2.c.fromBundle(Bundle()))

        // Key "0" picks the rating subclass and "1" carries the rated flag.
        fun rating(type: Int) = d0_2.c.fromBundle(Bundle().apply { putInt("0", type); putBoolean("1", true) })
        assertTrue((rating(0) as TypeZeroRating).rated)
        assertTrue(rating(1) is TypeOneRating)
        assertTrue(rating(2) is TypeTwoRating)
        assertTrue((rating(3) as TypeThreeRating).rated)
        // An unknown type fails with a message naming the type, and so does a bundle with no type
        // at all.
        val e = runCatching { rating(7) }.exceptionOrNull()
        assertEquals("Unknown RatingType: 7", (e as IllegalArgumentException).message)
        assertTrue(runCatching { d0_2.c.fromBundle(Bundle()) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test fun typeTwoRestoresPositionOthersAudioSettingsWithDefaults() {
        // An empty bundle yields -1 for every index, the same unset value for both positions, and
        // no entry.
        val empty = c0_2.f.fromBundle(Bundle()) as Playback.Position
        assertEquals(listOf(-1, -1, -1, -1), listOf(empty.index, empty.itemIndex, empty.groupIndex, empty.indexInGroup))
        assertEquals(-9223372036854775807L, empty.position)
        assertEquals(-9223372036854775807L, empty.contentPosition)
        assertNull(empty.entry)
        val full = c0_2.f.fromBundle(Bundle().apply {
            // Key "1" holds a nested bundle, from which the entry is rebuilt with its own "0" as
            // the mediaId.
            putInt("0", 1); putBundle("1", Bundle().apply { putString("0", "m") }); putInt("2", 2)
            putLong("3", 30L); putLong("4", 40L); putInt("5", 5); putInt("6", 6)
        }) as Playback.Position
        assertEquals(listOf(1, 2, 5, 6), listOf(full.index, full.itemIndex, full.groupIndex, full.indexInGroup))
        assertEquals(listOf(30L, 40L), listOf(full.position, full.contentPosition))
        assertEquals("m", full.entry.mediaId)

        // All four audio factories share the same defaults: usage and capturePolicy are 1, and the
        // rest are 0.
        for (factory in listOf(c0_2.d, c0_2.e, c0_2.g, c0_2.h)) {
            val a = factory.fromBundle(Bundle()) as AudioSettings
            assertEquals(listOf(0, 0, 1, 1, 0), listOf(a.contentType, a.flags, a.usage, a.capturePolicy, a.spatialization))
        }
        // Explicit zeros replace the defaults of 1, which shows that the keys are actually read.
        val set = c0_2.d.fromBundle(Bundle().apply { (0..4).forEach { putInt("$it", 0) } }) as AudioSettings
        assertEquals(listOf(0, 0, 0, 0, 0), listOf(set.contentType, set.flags, set.usage, set.capturePolicy, set.spatialization))
    }
}
