/*
 * Robolectric tests of the post screen, driven by CatalogFlow helpers that launch to the catalog,
 * open a post by id and look up views and texts. Each test checks what the screen shows, then acts
 * on it and checks the result in shared prefs, dialogs, started intents or the navigation
 * destination. The covered actions are the favourite button, the badge and store lists, rating a
 * post and the app-rating sheet that follows, and the play button. AppHarness.resetProcess runs
 * before each test and finishAll after it.
 */
package dev.seldelin.soft.libmasters

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.seldelin.soft.libmasters.CatalogFlow.await
import dev.seldelin.soft.libmasters.CatalogFlow.finishAll
import dev.seldelin.soft.libmasters.CatalogFlow.launchToCatalog
import dev.seldelin.soft.libmasters.CatalogFlow.on
import dev.seldelin.soft.libmasters.CatalogFlow.openPost
import dev.seldelin.soft.libmasters.CatalogFlow.prefs
import dev.seldelin.soft.libmasters.CatalogFlow.snackbar
import dev.seldelin.soft.libmasters.CatalogFlow.text
import dev.seldelin.soft.libmasters.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.PostRepository
import ws.adopt.me.pets.trade.R

@RunWith(RobolectricTestRunner::class)
class PostScreenTest {
    @Before
    fun setUp() = AppHarness.resetProcess()

    @After
    fun tearDown() = finishAll()

    /**
     * Uses the on-screen back control rather than system back, and waits for the catalog so the
     * next openPost starts from there.
     */
    private fun back(activity: MainActivity) {
        activity.on<View>(R.id.navBack).performClick()
        await(activity, R.id.catalogFragment)
    }

    /**
     * Compares the drawable's source resource id, read through Robolectric's shadow, instead of
     * comparing pixels.
     */
    private fun favIcon(activity: MainActivity) = shadowOf(activity.on<ImageView>(R.id.favBtn).drawable).createdFromResId

    /**
     * The submit button must become visible once stars are set, so that is asserted before the
     * click; the 200 ms pump lets the save and any dialog run.
     */
    private fun rate(activity: MainActivity, stars: Float) {
        activity.on<RatingBar>(R.id.postRateBar).rating = stars
        assertEquals(View.VISIBLE, activity.on<View>(R.id.postRateBtn).visibility)
        activity.on<View>(R.id.postRateBtn).performClick()
        AppHarness.pump(200)
    }

    @Test
    fun postScreenShowsPostStatsBadgesStoreBannerAndTogglesFavourite() {
        val activity = launchToCatalog()
        openPost(activity, 1)
        val title = activity.on<View>(R.id.includeTitle)
        // Post id 1 is expected to be the first entry of the repository list.
        val post = PostRepository.posts.value!![0]
        assertEquals(listOf(post.name, post.creator), listOf(text(title, R.id.name), text(title, R.id.creator)))
        assertEquals(post.description, activity.on<TextView>(R.id.descriptionText).text.toString())
        assertEquals("Rate this game", activity.on<TextView>(R.id.ratePost).text.toString())
        // online 12345, visits 12345678, created 2023-05-14T10:00:00Z, server 48
        val stats = listOf(R.id.includeOnline, R.id.includeVisits, R.id.includeCreated, R.id.includeSize)
            .map { text(activity.on(it), R.id.value) }
        // The expected strings show counts cut to whole thousands or millions with a "+", the
        // created timestamp cut to its date part and the size shown as is.
        assertEquals(listOf("12K+", "12M+", "2023-05-14", "48"), stats)
        // The banner (the first network's fails to load, the second network's takes its place).
        assertEquals(1, activity.on<FrameLayout>(R.id.frameLayoutBanner).childCount)

        assertEquals(R.drawable.ic_post_not_in_fav, favIcon(activity))
        activity.on<View>(R.id.favBtn).performClick()
        assertEquals(R.drawable.ic_post_in_fav, favIcon(activity))
        // Favourites are stored under "favStr" as a list of post ids; removing the last one leaves
        // "[]" rather than clearing the key.
        assertEquals("[1]", prefs(activity).getString("favStr", null))
        activity.on<View>(R.id.favBtn).performClick()
        assertEquals(R.drawable.ic_post_not_in_fav, favIcon(activity))
        assertEquals("[]", prefs(activity).getString("favStr", null))

        // Coming back to the post replaces its banner; none is stacked on the earlier one.
        val banner = activity.on<FrameLayout>(R.id.frameLayoutBanner)
        // Records the highest child count seen on each add; a new banner added before the old one
        // was removed would push it to 2.
        var mostBanners = 0
        // The listener sits on this FrameLayout instance, so the assertion that mostBanners is 1
        // also proves the same view received the new banner: a recreated view would leave it at 0.
        banner.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { mostBanners = maxOf(mostBanners, banner.childCount) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        assertEquals(View.GONE, activity.on<View>(R.id.emptyAchiev).visibility)
        assertTrue(activity.on<RecyclerView>(R.id.achievRecycler).adapter!!.itemCount > 0)
        activity.on<View>(R.id.achievMoreBtn).performClick()
        await(activity, R.id.achievementsFragment)
        // System back returns from the achievements screen to the post, not to the catalog as
        // back() does.
        activity.onBackPressedDispatcher.onBackPressed()
        await(activity, R.id.postFragment)
        assertEquals(View.GONE, activity.on<View>(R.id.emptyPurchases).visibility)
        assertTrue(activity.on<RecyclerView>(R.id.purchasesRecycler).adapter!!.itemCount > 0)
        activity.on<View>(R.id.purchasesMoreBtn).performClick()
        await(activity, R.id.purchasesFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        await(activity, R.id.postFragment)
        assertEquals(1, activity.on<FrameLayout>(R.id.frameLayoutBanner).childCount)
        assertEquals(1, mostBanners)
        // A plain game's button keeps the layout's label.
        assertEquals("Play", text(activity.on(R.id.includeTitle), R.id.playBtn))
    }

    @Test
    fun ratingIsSavedOnceAndHighRatingAsksForAppRatingUntilOneIsStored() {
        val activity = launchToCatalog()
        openPost(activity, 5)
        rate(activity, 3f)
        assertFalse(activity.on<RatingBar>(R.id.postRateBar).isEnabled)
        assertNull(ShadowDialog.getLatestDialog())
        back(activity)

        openPost(activity, 1)
        rate(activity, 4f)
        // Ratings are kept as a map from post id to stars, in the order they were given.
        assertEquals("{\"5\":3,\"1\":4}", prefs(activity).getString("postRateStr", null))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<RatingBar>(R.id.appRatingBar)!!.rating = 5f
        sheet.findViewById<View>(R.id.submitBtn)!!.performClick()
        AppHarness.pump(300)
        assertFalse(sheet.isShowing)
        assertEquals(5, prefs(activity).getInt("appRate", 0))
        // No store here: the review flow fails and the store app's page is opened instead.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=ws.adopt.me.pets.trade", store.dataString)
        back(activity)

        openPost(activity, 1)
        val bar = activity.on<RatingBar>(R.id.postRateBar)
        // Reopening a rated post shows the stored stars with the bar locked.
        assertEquals(4f, bar.rating)
        assertFalse(bar.isEnabled)
        back(activity)
        openPost(activity, 9)
        rate(activity, 5f)
        // The latest dialog is still the earlier sheet, so no new one was shown.
        assertEquals(sheet, ShadowDialog.getLatestDialog())
    }

    @Test
    fun playChecksLinkThenOpensItAndPremiumPlayOpensSubscription() {
        val activity = launchToCatalog()
        val playBtn = { activity.on<View>(R.id.includeTitle).findViewById<TextView>(R.id.playBtn) }
        val play = { playBtn().text.toString() }
        // Opens a post, taps play, starts the check from the dialog, and expects the dialog to
        // close and the progress view to show until the check ends.
        fun check(id: Long) {
            openPost(activity, id)
            playBtn().performClick()
            AppHarness.pump(100)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.startBtn).performClick()
            AppHarness.pump(100)
            assertFalse(dialog.isShowing)
            assertEquals(View.VISIBLE, activity.on<View>(R.id.checkingProgress).visibility)
            assertTrue(activity.on<TextView>(R.id.checkingProgressText).text.startsWith("Checking… "))
            AppHarness.waitFor { activity.on<View>(R.id.checkingProgress).visibility == View.GONE }
        }

        check(6) // no URL
        AppHarness.waitFor { snackbar(activity) == "Error: 219" }
        // A failed check must not switch the button to "Open".
        assertNotEquals("Open", play())
        back(activity)

        check(1)
        assertEquals("Open", play())
        playBtn().performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/play/1", opened.dataString)
        back(activity)

        // A premium post labels the button "Receive" and sends play to the subscription screen
        // instead of the link check.
        openPost(activity, 2) // premium
        assertEquals("Receive", play())
        playBtn().performClick()
        await(activity, R.id.subFragment)
    }
}
