/*
 * Checks that the argument classes of the post, achievements, purchases and help-details screens
 * give back the object they were built with. The first test writes each one with toBundle or
 * toSavedStateHandle and reads it with the matching fromBundle or fromSavedStateHandle, and also
 * reads from an empty Bundle and an empty SavedStateHandle. The second test reads the Bundle an
 * action object carries, so a key mismatch between an action and its destination fails an equality
 * check.
 */
package dev.seldelin.soft.libmasters.main.post

import android.os.Bundle
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import dev.seldelin.soft.libmasters.help.details.HelpDetailsFragmentArgs
import dev.seldelin.soft.libmasters.logic.data.Badge
import dev.seldelin.soft.libmasters.logic.data.HelpItem
import dev.seldelin.soft.libmasters.logic.data.HelpStep
import dev.seldelin.soft.libmasters.logic.data.Post
import dev.seldelin.soft.libmasters.logic.data.PremiumItem
import dev.seldelin.soft.libmasters.logic.data.StoreItem
import dev.seldelin.soft.libmasters.main.post.achievements.AchievementsFragmentArgs
import dev.seldelin.soft.libmasters.main.post.purchases.PurchasesFragmentArgs
import directions.HelpToDetailsDirections
import directions.OpenPostAction
import navigation.UserCollectionToPostDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavArgsTest {
    /**
     * Nested lists and objects are non-empty, so a round trip that lost or reordered any of them
     * fails the equality checks, which rest on Post's equals.
     */
    private val post = Post(7, listOf(Badge("d", listOf("p"), 0.5f, "10", "1", "b")), "c", "2024", "desc",
        true, "n", "3", listOf("pic"), 4, PremiumItem(1), "20", listOf(StoreItem(listOf("s"), "i", "9")),
        "t", "https://x", "100", true)
    /**
     * One HelpStep is enough to make the nested list part of the equality check.
     */
    private val help = HelpItem("q", "a", listOf(HelpStep("s", 1)))

    /** Through a Parcel, as a saved or sent Bundle travels. */
    private fun parcelled(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            // Writing leaves the data position after the written bytes, so it is reset to 0 before
            // reading; otherwise readBundle would start past the data.
            parcel.writeBundle(bundle); parcel.setDataPosition(0)
            // A null result becomes a test failure here, and the finally block recycles the parcel
            // even when reading throws.
            return parcel.readBundle()!!
        } finally { parcel.recycle() }
    }

    @Test fun argsRoundTripThroughBundleAndSavedStateHandleAndMissingKeyIsNull() {
        // Parcelling makes the Post be written out and rebuilt, whereas an unparcelled Bundle
        // could return the very same instance and pass without testing serialization.
        assertEquals(post, PostFragmentArgs.fromBundle(parcelled(PostFragmentArgs(post).toBundle())).selectedPost)
        assertEquals(post, PostFragmentArgs.fromSavedStateHandle(PostFragmentArgs(post).toSavedStateHandle()).selectedPost)
        // A missing key yields null instead of an exception; the next blocks check the same for
        // each of the other three argument classes.
        assertNull(PostFragmentArgs.fromBundle(Bundle()).selectedPost)
        assertNull(PostFragmentArgs.fromSavedStateHandle(SavedStateHandle()).selectedPost)

        assertEquals(post, AchievementsFragmentArgs.fromBundle(parcelled(AchievementsFragmentArgs(post).toBundle())).post)
        assertEquals(post, AchievementsFragmentArgs.fromSavedStateHandle(AchievementsFragmentArgs(post).toSavedStateHandle()).post)
        assertNull(AchievementsFragmentArgs.fromBundle(Bundle()).post)
        assertNull(AchievementsFragmentArgs.fromSavedStateHandle(SavedStateHandle()).post)

        assertEquals(post, PurchasesFragmentArgs.fromBundle(parcelled(PurchasesFragmentArgs(post).toBundle())).post)
        assertEquals(post, PurchasesFragmentArgs.fromSavedStateHandle(PurchasesFragmentArgs(post).toSavedStateHandle()).post)
        assertNull(PurchasesFragmentArgs.fromBundle(Bundle()).post)
        assertNull(PurchasesFragmentArgs.fromSavedStateHandle(SavedStateHandle()).post)

        assertEquals(help, HelpDetailsFragmentArgs.fromBundle(parcelled(HelpDetailsFragmentArgs(help).toBundle())).helpQuestion)
        assertEquals(help, HelpDetailsFragmentArgs.fromSavedStateHandle(HelpDetailsFragmentArgs(help).toSavedStateHandle()).helpQuestion)
        assertNull(HelpDetailsFragmentArgs.fromBundle(Bundle()).helpQuestion)
        assertNull(HelpDetailsFragmentArgs.fromSavedStateHandle(SavedStateHandle()).helpQuestion)
    }

    @Test fun directionsCarryTheirArgumentUnderTheKeyTheArgsRead() {
        // Each action's arguments Bundle is parcelled and read by the destination's arguments
        // class, so only the expected key and a value that survives the parcel give back an equal
        // object.
        assertEquals(post, PostFragmentArgs.fromBundle(parcelled(OpenPostAction(post).arguments)).selectedPost)
        assertEquals(post, PostFragmentArgs.fromBundle(parcelled(UserCollectionToPostDirections(post).arguments)).selectedPost)
        assertEquals(help, HelpDetailsFragmentArgs.fromBundle(parcelled(HelpToDetailsDirections(help).arguments)).helpQuestion)
        assertEquals(post, AchievementsFragmentArgs.fromBundle(
            parcelled(PostFragmentDirections.achievementsNavAction(post).arguments)).post)
        assertEquals(post, PurchasesFragmentArgs.fromBundle(
            parcelled(PostFragmentDirections.purchasesNavAction(post).arguments)).post)
    }
}
