/*
 * Handles billing client setup. On success it loads the "supreme" subscription's SKU details into
 * PurchaseHelper and then checks for an owned subscription. When billing is unavailable it marks
 * the user as not subscribed and sets the ad state to 2. Disconnects are ignored, so nothing here
 * reconnects.
 */
package app.billing.subs

import app.ads.AdManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingSetupListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The setup callback is not a coroutine, so the queries run in a new IO coroutine that
            // nothing here keeps or cancels.
            CoroutineScope(Dispatchers.IO).launch {
                val skuParams = SkuDetailsParams.newBuilder()
                skuParams.setSkusList(arrayListOf("supreme")).setType(BillingClient.SkuType.SUBS)
                val skuDetailsList = withContext(Dispatchers.IO) {
                    PurchaseHelper.billingClient.querySkuDetails(skuParams.build())
                }.skuDetailsList
                // A null or empty list leaves skuDetails null, so later code must cope with the
                // product not being found.
                PurchaseHelper.skuDetails = if (skuDetailsList.isNullOrEmpty()) null else skuDetailsList[0]
                // This builder is prepared but never used
                val subscriptionParams = SkuDetailsParams.newBuilder()
                subscriptionParams.setSkusList(arrayListOf("supreme")).setType(BillingClient.SkuType.SUBS)
                withContext(Dispatchers.IO) {
                    checkSubscriptionCoroutine()
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            CacheHolder.cachedFlag = false
            AdManager.adState = 2
        }
    }

    override fun onBillingServiceDisconnected() {}
}
