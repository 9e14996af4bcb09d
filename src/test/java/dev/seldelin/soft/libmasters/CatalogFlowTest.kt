/*
 * Runs whole-app flows under Robolectric against the stub server on port 18080. CatalogFlow
 * supplies the shared steps: launching, waiting for a destination, finding views on the current
 * screen, scrolling to rows and opening posts. CatalogFlowTest uses them to cover the splash, the
 * subscription screen, the catalog's sections and styling, menu navigation, favourites, a server
 * error and a restart as a subscriber. PostRepository, AdManager, AppPrefs and CacheHolder outlive
 * each test, so every test resets them first and destroys its activities afterwards.
 */
package dev.seldelin.soft.libmasters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.billing.subs.CacheHolder
import app.billing.subs.PurchaseHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import dev.seldelin.soft.libmasters.CatalogFlow.at
import dev.seldelin.soft.libmasters.CatalogFlow.await
import dev.seldelin.soft.libmasters.CatalogFlow.finishAll
import dev.seldelin.soft.libmasters.CatalogFlow.launchToCatalog
import dev.seldelin.soft.libmasters.CatalogFlow.launched
import dev.seldelin.soft.libmasters.CatalogFlow.on
import dev.seldelin.soft.libmasters.CatalogFlow.openPost
import dev.seldelin.soft.libmasters.CatalogFlow.row
import dev.seldelin.soft.libmasters.CatalogFlow.screen
import dev.seldelin.soft.libmasters.CatalogFlow.snackbar
import dev.seldelin.soft.libmasters.CatalogFlow.start
import dev.seldelin.soft.libmasters.CatalogFlow.text
import dev.seldelin.soft.libmasters.ads.admob.AppOpenManager
import dev.seldelin.soft.libmasters.app.MainApp
import dev.seldelin.soft.libmasters.main.MainActivity
import dev.seldelin.soft.libmasters.main.catalog.CatalogAdapter
import dev.seldelin.soft.libmasters.utils.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import repository.PostRepository
import stubserver.StubServer
import ws.adopt.me.pets.trade.R

/** The app's flows that CatalogFlowTest and PostScreenTest share. */
internal object CatalogFlow {
    /** Started activities, destroyed after each test so none still observes the process-wide LiveData. */
    val launched = mutableListOf<ActivityController<MainActivity>>()

    /** Launches the app, waiting for the splash and for this start's own posts. */
    fun start(): MainActivity {
        // PostRepository keeps the previous test's list, so the wait below needs this as a
        // reference point.
        val before = PostRepository.posts.value
        val activity = AppHarness.launch().also { launched += it }.get()
        // Compares by identity: posts are data classes, and a reload of the same server data would
        // be equal in content to the old list.
        AppHarness.waitFor { PostRepository.posts.value.let { it != null && it !== before } }
        return activity
    }

    fun finishAll() {
        // Goes through the lifecycle in order so that destroy removes the activity's LiveData
        // observers.
        launched.forEach { it.pause().stop().destroy() }
        // Cleared so a later finishAll does not destroy the same controllers again.
        launched.clear()
    }

    /** Launches the app as an unpaid user and leaves the subscription screen by "No thanks". */
    fun launchToCatalog(): MainActivity {
        val activity = start()
        // Assumes the launch landed on the subscription screen, as it does for an unpaid user.
        activity.findViewById<View>(R.id.textViewNoThanks).performClick()
        await(activity, R.id.catalogFragment)
        return activity
    }

    /**
     * Null until the graph has a current destination.
     */
    fun at(activity: MainActivity) = AppHarness.nav(activity).currentDestination?.id

    /** Waits for the destination and lets its fragment come up. */
    fun await(activity: MainActivity, destination: Int) {
        AppHarness.waitFor { at(activity) == destination }
        // The destination changes before its fragment's views exist, so the pump gives them time
        // to come up.
        AppHarness.pump(100)
    }

    /** The current screen's view (the menu's favBtn shares its id with the post screen's). */
    fun screen(activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Searches only the current screen, so an id shared with the menu resolves to the screen's
     * view.
     */
    fun <T : View> MainActivity.on(id: Int): T = screen(this).findViewById(id)

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The row at this adapter position of the screen's list, scrolled into view. */
    fun row(activity: MainActivity, list: Int, position: Int): View {
        val recycler = activity.on<RecyclerView>(list)
        // The holder only exists once the row is laid out, hence the pump; the !! fails if the row
        // never appears.
        recycler.scrollToPosition(position)
        AppHarness.pump(100)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the post's row in the catalog's full list (after the title, ten top posts and the second title). */
    fun openPost(activity: MainActivity, id: Long) {
        // The full list starts at position 12, after the title, ten top posts and the second
        // title; for example post 5, at index 4, is at position 16.
        row(activity, R.id.recycler, 12 + PostRepository.posts.value!!.indexOfFirst { it.id == id }).performClick()
        await(activity, R.id.postFragment)
    }

    /**
     * Null while no snackbar is shown.
     */
    fun snackbar(activity: MainActivity) =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Activity-level preferences, stored in a file tied to MainActivity.
     */
    fun prefs(activity: MainActivity) = activity.getPreferences(Context.MODE_PRIVATE)
}

@RunWith(RobolectricTestRunner::class)
class CatalogFlowTest {
    @Before
    fun setUp() = AppHarness.resetProcess()

    @After
    fun tearDown() = finishAll()

    /**
     * Opens the menu bar, expects it visible, taps the button, waits for the destination and
     * expects the bar hidden again; each 400 ms pump covers the bar's 300 ms animation.
     */
    private fun menu(activity: MainActivity, button: Int, destination: Int) {
        val nav = activity.findViewById<View>(R.id.nav_include)
        nav.findViewById<View>(R.id.navBtn).performClick()
        AppHarness.pump(400)
        assertEquals(View.VISIBLE, nav.findViewById<View>(R.id.navBar).visibility)
        nav.findViewById<View>(button).performClick()
        AppHarness.waitFor { at(activity) == destination }
        AppHarness.pump(200)
        assertEquals(View.GONE, nav.findViewById<View>(R.id.navBar).visibility)
    }

    @Test
    fun startShowsSplashThenSubscriptionScreenThenCatalogWithSectionsAndPremiumStyling() {
        val before = PostRepository.posts.value
        // Skips the splash wait so the splash itself can be observed.
        val activity = AppHarness.launch(afterSplash = false).also { launched += it }.get()
        assertTrue(activity.application is MainApp)
        // Reads the Application's private callback list to confirm that AppOpenManager is
        // registered.
        val callbacks = ReflectionHelpers.getField<List<Any>>(activity.application, "mActivityLifecycleCallbacks")
        assertTrue(callbacks.any { it is AppOpenManager })
        val progress = activity.findViewById<ProgressBar>(R.id.progress_bar)
        // Progress above zero shows the splash is running.
        AppHarness.waitFor { progress.progress > 0 }
        assertEquals(R.id.splashFragment, at(activity))
        AppHarness.waitFor(30_000) { at(activity) != R.id.splashFragment }
        // An unpaid user lands on the subscription screen after the splash, and the ad state has
        // moved to 2.
        assertEquals(R.id.subFragment, at(activity))
        assertEquals(2, AdManager.adState)

        // The server's posts, premium where the post is premium and the user unpaid.
        AppHarness.waitFor { PostRepository.posts.value !== before }
        val posts = PostRepository.posts.value!!
        assertEquals((1L..12L).toList(), posts.map { it.id })
        // premiumStatus holds only where the post is premium and the user is unsubscribed, so
        // these five ids are the server's premium posts.
        assertEquals(listOf(2L, 4L, 7L, 10L, 11L), posts.filter { it.premiumStatus }.map { it.id })

        activity.findViewById<View>(R.id.textViewNoThanks).performClick()
        await(activity, R.id.catalogFragment)
        assertEquals("Skins catalog", text(screen(activity), R.id.screen_title))
        // The list has 24 items: 1 title, 10 top posts, 1 title and all 12 posts.
        assertEquals(1 + 10 + 1 + 12, activity.on<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        assertEquals("Top", text(row(activity, R.id.recycler, 0), R.id.title))
        // The first top row must be posts[3]; the other top rows are only checked for membership,
        // so their order is not fixed.
        assertEquals(posts[3].name, text(row(activity, R.id.recycler, 1), R.id.name))
        val names = posts.map { it.name }
        for (i in 2..10) assertTrue(text(row(activity, R.id.recycler, i), R.id.name) in names)
        assertEquals("All in Pet Catalog", text(row(activity, R.id.recycler, 11), R.id.title))

        val blue = activity.getColor(R.color.blue)
        val red = activity.getColor(R.color.red)
        // Full list: post 1 (game), 2 (premium game), 3 (skin).
        val labels = (12..14).map { text(row(activity, R.id.recycler, it), R.id.playBtn) }
        // The button label follows the post's kind and premium state, and the creator's colour
        // turns blue only for the premium post.
        assertEquals(listOf("Play", "Receive", "Wear"), labels)
        val creators = (12..14).map { row(activity, R.id.recycler, it).findViewById<TextView>(R.id.creator).currentTextColor }
        assertEquals(listOf(red, blue, red), creators)
        // A recycled row bound to a post without pictures shows the placeholder, not the last picture.
        val holder = activity.on<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(12) as BaseViewHolder
        val picture = holder.itemView.findViewById<ImageView>(R.id.picture)
        picture.setImageDrawable(ColorDrawable(Color.GREEN))
        CatalogAdapter(listOf(posts[0].copy(pictures = emptyList()))) {}.bindViewHolder(holder, 0)
        // createdFromResId shows the drawable was loaded from the placeholder resource, not left
        // as the green one.
        assertEquals(R.drawable.placeholder, shadowOf(picture.drawable).createdFromResId)

        // Row 13 is post 2, and tapping it opens the post screen even though that post is premium.
        row(activity, R.id.recycler, 13).performClick()
        await(activity, R.id.postFragment)
        assertEquals("Frost Dragon Farm", text(activity.on(R.id.includeTitle), R.id.name))
    }

    @Test
    fun serverErrorReachesSnackbar() {
        val server = StubServer.start(18080)
        // Overrides the posts path with a 503 response; DataRequest's error listener puts "503"
        // into errorMessage, which the activity shows as "Error: 503".
        server.createContext("/posts/") { it.sendResponseHeaders(503, 2); it.responseBody.use { out -> out.write("{}".toByteArray()) } }
        try {
            val activity = AppHarness.launch(afterSplash = false).also { launched += it }.get()
            AppHarness.waitFor { snackbar(activity) == "Error: 503" }
        } finally {
            // Lets later launches get the stub server's normal posts again.
            server.removeContext("/posts/")
            // The error stays in the process-wide LiveData and would reach the next test's activity.
            ReflectionHelpers.setField(LiveData::class.java, PostRepository.errorMessage, "mVersion", -1)
        }
    }

    @Test
    fun menuNavigatesWithBarStateAndFavouritesListOnlyFavourites() {
        val activity = launchToCatalog()
        val nav = activity.findViewById<View>(R.id.nav_include)
        // The catalog shows the menu with its own button selected.
        assertEquals(View.VISIBLE, nav.visibility)
        assertTrue(nav.findViewById<View>(R.id.catalogBtn).isSelected)

        menu(activity, R.id.favBtn, R.id.userCollectionFragment)
        assertTrue(nav.findViewById<View>(R.id.favBtn).isSelected)
        assertFalse(nav.findViewById<View>(R.id.catalogBtn).isSelected)
        // No favourites yet, so the empty view shows and the list has no rows.
        assertEquals(View.VISIBLE, activity.on<View>(R.id.emptyCollection).visibility)
        assertEquals(0, activity.on<RecyclerView>(R.id.favRecycler).adapter!!.itemCount)

        menu(activity, R.id.helpBtn, R.id.helpFragment)
        assertTrue(nav.findViewById<View>(R.id.helpBtn).isSelected)
        menu(activity, R.id.navAds, R.id.recommendFragment)
        // The recommend screen selects none of the three menu buttons.
        assertEquals(listOf(false, false, false), listOf(R.id.catalogBtn, R.id.favBtn, R.id.helpBtn).map { nav.findViewById<View>(it).isSelected })
        nav.findViewById<View>(R.id.navBtn).performClick()
        AppHarness.pump(400)
        // Reopening the menu on the recommend screen hides its own entry; the next click closes
        // the menu again.
        assertEquals(View.GONE, nav.findViewById<View>(R.id.navAds).visibility)
        nav.findViewById<View>(R.id.navBtn).performClick()
        AppHarness.pump(400)
        menu(activity, R.id.catalogBtn, R.id.catalogFragment)

        openPost(activity, 5)
        // The post screen hides the menu, and favBtn here is the post screen's own button.
        assertEquals(View.GONE, nav.visibility)
        activity.on<View>(R.id.favBtn).performClick()
        activity.on<View>(R.id.navBack).performClick()
        await(activity, R.id.catalogFragment)
        menu(activity, R.id.favBtn, R.id.userCollectionFragment)
        assertEquals(View.GONE, activity.on<View>(R.id.emptyCollection).visibility)
        // The post favourited above is now the only row in favourites, and tapping it opens that
        // post.
        assertEquals(1, activity.on<RecyclerView>(R.id.favRecycler).adapter!!.itemCount)
        val favourite = row(activity, R.id.favRecycler, 0)
        assertEquals("Pet Race Arena", text(favourite, R.id.name))
        favourite.performClick()
        await(activity, R.id.postFragment)
        assertEquals("Pet Race Arena", text(activity.on(R.id.includeTitle), R.id.name))
    }

    @Test
    fun subscriberStartsAtCatalogAndFavouritesAndRatingsSurviveRestart() {
        var activity = launchToCatalog()
        openPost(activity, 3)
        activity.on<View>(R.id.favBtn).performClick()
        activity.on<RatingBar>(R.id.postRateBar).rating = 2f
        activity.on<View>(R.id.postRateBtn).performClick()
        // Favouriting and rating post 3, then finishing, leaves both stored in the saved
        // preferences.
        finishAll()

        // The reset empties AppPrefs in memory, so the restored values below must come from the
        // saved preferences.
        AppHarness.resetProcess()
        // A purchase made elsewhere: the store now holds the subscription.
        BillingClient.allowNextPurchase()
        // The old activity only serves as an argument; the purchase lands in the stub billing
        // client before the new start.
        PurchaseHelper.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(PurchaseHelper.skuDetails!!).build())
        activity = start()
        // A subscriber skips the subscription screen, and cachedFlag records the subscription.
        assertEquals(R.id.catalogFragment, at(activity))
        assertEquals(true, CacheHolder.cachedFlag)
        val posts = PostRepository.posts.value!!
        assertEquals(listOf(3L), posts.filter { it.favorite }.map { it.id })
        // DataRequest applies the saved favourite and rating to post 3 while the list loads.
        assertEquals(mapOf(3L to 2), posts.filter { it.postRating != 0 }.associate { it.id to it.postRating })

        AppHarness.pump(100)
        openPost(activity, 3)
        val bar = activity.on<RatingBar>(R.id.postRateBar)
        // The saved rating shows, and the bar is disabled because the post is already rated.
        assertEquals(2f, bar.rating)
        assertFalse(bar.isEnabled)
        assertEquals(R.drawable.ic_post_in_fav, shadowOf(activity.on<ImageView>(R.id.favBtn).drawable).createdFromResId)
        // A subscriber sees no premium locks.
        assertEquals(emptyList<Long>(), posts.filter { it.premiumStatus }.map { it.id })
    }
}
