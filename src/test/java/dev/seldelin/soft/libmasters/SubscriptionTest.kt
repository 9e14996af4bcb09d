/*
 * Tests the subscription screen and billing against shared singletons: PurchaseHelper holds the
 * billing client, sku details and unitSupplier, CacheHolder.cachedFlag holds the premium flag, and
 * AdManager.adState holds the ad state. As the tests show, an unpaid setup leaves cachedFlag false
 * with adState 2, and an owned subscription sets cachedFlag true with adState 3. A purchase
 * succeeds only after BillingClient.allowNextPurchase; without it the flow ends without a
 * purchase. The tests change these singletons, so each starts with AppHarness.resetProcess.
 */
package dev.seldelin.soft.libmasters

import android.app.Activity
import android.widget.TextView
import app.ads.AdManager
import app.billing.subs.BillingSetupListener
import app.billing.subs.CacheHolder
import app.billing.subs.PurchaseHelper
import app.billing.subs.purchaseUpdateCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import dev.seldelin.soft.libmasters.main.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.PostRepository
import ws.adopt.me.pets.trade.R

/** The subscription screen and billing. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @Before
    fun setUp() = AppHarness.resetProcess()

    /**
     * Pumps the main looper after the tap so the navigation and billing callbacks run before the
     * asserts.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<TextView>(id).performClick()
        AppHarness.pump()
    }

    private fun MainActivity.at() = AppHarness.nav(this).currentDestination?.id

    @Test
    fun unpaidScreenShowsOfferCancelledFlowChangesNothingNoThanksOpensCatalog() {
        val activity = AppHarness.launch().get()
        assertEquals(R.id.subFragment, activity.at())
        val disclaimer = activity.findViewById<TextView>(R.id.textViewDisclaimer).text.toString()
        // The disclaimer text is the failure message, so a mismatch shows what was displayed.
        assertTrue(disclaimer, disclaimer.contains("$4.99 per month"))
        assertEquals("3 days free trial", activity.findViewById<TextView>(R.id.textViewTrial).text.toString())

        // No purchase was allowed, so the flow ends without one and the screen, flag and ad state
        // stay as they were.
        activity.click(R.id.buttonBuy)
        assertEquals(R.id.subFragment, activity.at())
        assertEquals(false, CacheHolder.cachedFlag)
        assertEquals(2, AdManager.adState)

        activity.click(R.id.textViewNoThanks)
        assertEquals(R.id.catalogFragment, activity.at())
    }

    @Test
    fun allowedPurchaseIsAcknowledgedMarksPremiumAndClosesToCatalog() {
        val activity = AppHarness.launch().get()
        // Some premium posts exist before the purchase; afterwards none is marked premium.
        assertTrue(PostRepository.collection.value!!.any { it.premiumStatus })
        BillingClient.allowNextPurchase()
        activity.click(R.id.buttonBuy)
        AppHarness.waitFor { activity.at() == R.id.catalogFragment }
        assertEquals(true, CacheHolder.cachedFlag)
        assertEquals(3, AdManager.adState)
        assertTrue(PostRepository.collection.value!!.none { it.premiumStatus })
        var owned: List<Purchase> = emptyList()
        // The purchase is acknowledged asynchronously, so the test waits until the query reports
        // it as acknowledged.
        PurchaseHelper.billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, p -> owned = p }
        AppHarness.waitFor { owned.isNotEmpty() && owned[0].isAcknowledged }
    }

    @Test
    fun connectSetsSkuAndAdStateAndAcknowledgementRunsSupplierOnce() {
        val context = RuntimeEnvironment.getApplication()
        val updated = mutableListOf<Purchase>()
        // Cleared so the sku check below shows this connection filled it in.
        PurchaseHelper.skuDetails = null
        // Swaps in a client whose listener only collects purchase updates, so the test feeds the
        // update to purchaseUpdateCoroutine by hand.
        PurchaseHelper.billingClient = BillingClient.newBuilder(context)
            .setListener { _, purchases -> purchases?.let { updated += it } }.enablePendingPurchases().build()
        PurchaseHelper.billingClient.startConnection(BillingSetupListener())
        AppHarness.waitFor { AdManager.adState == 2 }
        assertEquals("supreme", PurchaseHelper.skuDetails?.sku)
        assertEquals(false, CacheHolder.cachedFlag)

        // A purchase the test allows: the update runs unitSupplier, then acknowledges it.
        BillingClient.allowNextPurchase()
        // A bare Activity serves only as the host for the billing flow.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        PurchaseHelper.billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setSkuDetails(PurchaseHelper.skuDetails).build())
        AppHarness.waitFor { updated.isNotEmpty() }
        // The purchase is still unacknowledged before the update coroutine runs.
        assertFalse(updated[0].isAcknowledged)
        val supplier = PurchaseHelper.unitSupplier
        var supplied = 0
        // Counts the calls; the finally block restores the original supplier even when the wait
        // fails, since PurchaseHelper is shared with other tests.
        PurchaseHelper.unitSupplier = { supplied++ }
        try {
            val job = MainScope().launch { purchaseUpdateCoroutine(updated[0]) }
            AppHarness.waitFor { job.isCompleted }
        } finally {
            PurchaseHelper.unitSupplier = supplier
        }
        assertEquals(1, supplied)
        assertTrue(updated[0].isAcknowledged)

        // A new connection now finds the PURCHASED subscription: premium, ads off.
        AdManager.adState = 1
        PurchaseHelper.billingClient.startConnection(BillingSetupListener())
        AppHarness.waitFor { AdManager.adState == 3 }
        assertEquals(true, CacheHolder.cachedFlag)
    }

    @Test
    fun formatPeriodRules() {
        val context = RuntimeEnvironment.getApplication()
        // Each period in this list is paired with its expected text in the next: one unit gives
        // the bare name ("P1M" → "month"), more gives count and plural ("P3M" → "3 months"), "P0D"
        // gives "days", and an unknown unit or empty input gives "".
        val periods = listOf("P1M", "P3M", "P1W", "P2W", "P2D", "P1Y", "P0D", "P1X", "")
        val expected = listOf("month", "3 months", "week", "2 weeks", "2 days", "year", "days", "", "")
        // with(PurchaseHelper) brings the member extension formatPeriod into scope.
        assertEquals(expected, with(PurchaseHelper) { periods.map { it.formatPeriod(context) } })
    }
}
