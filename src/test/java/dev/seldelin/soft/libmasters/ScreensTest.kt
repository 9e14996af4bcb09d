/*
 * Robolectric tests of the screens behind a post and behind the navigation menu. Before each test
 * the process is reset, the app is launched, and "No thanks" is tapped to get past the
 * subscription offer. The helpers tap and then pump the main looper, compare the navigation
 * destination, find lists by id, scroll to the row that shows a given text and open menu items.
 */
package dev.seldelin.soft.libmasters

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.seldelin.soft.libmasters.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ws.adopt.me.pets.trade.R

/** The screens reached from a post and from the navigation menu. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AppHarness.resetProcess()
        activity = AppHarness.launch().get()
        // Skips the subscription offer so each test starts on the catalog.
        click(activity.findViewById(R.id.textViewNoThanks))
    }

    private fun click(view: View) {
        view.performClick()
        AppHarness.pump()
    }

    /**
     * A null current destination fails the comparison.
     */
    private fun at(id: Int) = assertEquals(id, AppHarness.nav(activity).currentDestination?.id)

    private fun list(id: Int): RecyclerView = activity.findViewById(id)

    /** Scrolls the list to the row showing [text] and taps it. */
    private fun clickRow(recycler: RecyclerView, text: String) {
        // Scrolls to each position in turn and idles 50 ms so that row gets bound, then keeps the
        // first row whose texts contain text; if the match is at position 3, positions 0 to 2 give
        // null first. When nothing matches, or the list is empty, firstNotNullOf throws.
        val row = (0 until recycler.adapter!!.itemCount).firstNotNullOf { pos ->
            recycler.scrollToPosition(pos)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            recycler.findViewHolderForAdapterPosition(pos)?.itemView?.takeIf { text in AppHarness.texts(it) }
        }
        click(row)
    }

    private fun openMenuItem(id: Int) {
        // Opens the menu first, because the item is only reachable from it.
        click(activity.findViewById(R.id.navBtn))
        click(activity.findViewById(id))
    }

    @Test
    fun postMoreOpensAllBadgesAndAllStoreItems() {
        at(R.id.catalogFragment)
        clickRow(list(R.id.recycler), "Pet Trading Plaza")
        at(R.id.postFragment)

        click(activity.findViewById(R.id.achievMoreBtn))
        at(R.id.achievementsFragment)
        // The full badge list holds 3 items, including the one named "First Trade".
        assertEquals(3, list(R.id.achievRecycler).adapter!!.itemCount)
        assertTrue("First Trade" in AppHarness.texts(list(R.id.achievRecycler)))

        // navBack here leaves the badge screen and returns to the post.
        click(activity.findViewById(R.id.navBack))
        at(R.id.postFragment)
        click(activity.findViewById(R.id.purchasesMoreBtn))
        at(R.id.purchasesFragment)
        assertEquals(3, list(R.id.purchasesRecycler).adapter!!.itemCount)
        // The store list shows each item's name and its price, such as "VIP Pass" and "199".
        assertTrue(AppHarness.texts(list(R.id.purchasesRecycler)).containsAll(listOf("VIP Pass", "199")))
    }

    @Test
    fun helpListOpensDetailsWithStepsAndPictures() {
        openMenuItem(R.id.helpBtn)
        at(R.id.helpFragment)
        val questions = activity.resources.getStringArray(R.array.questions)
        val help = list(R.id.help_recycler)
        assertEquals(2, help.adapter!!.itemCount)
        assertTrue(AppHarness.texts(help).containsAll(questions.toList()))

        // Opens the second question, so the steps counted below come from questions_2_step.
        clickRow(help, questions[1])
        at(R.id.helpDetailsFragment)
        assertEquals(questions[1], activity.findViewById<TextView>(R.id.help_question).text.toString())
        // The details screen uses the same list id for its steps.
        val steps = list(R.id.help_recycler)
        assertEquals(activity.resources.getStringArray(R.array.questions_2_step).size, steps.adapter!!.itemCount)
        // Passes only once the first step's picture has a drawable.
        AppHarness.waitFor { steps.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.picture)?.drawable != null }
    }

    @Test
    fun recommendedAppsFromServerOpenTheirUrl() {
        openMenuItem(R.id.navAds)
        at(R.id.recommendFragment)
        val apps = list(R.id.recycler)
        assertEquals(3, apps.adapter!!.itemCount)
        clickRow(apps, "Puzzle Paws")
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/app2", started.dataString)
    }
}
