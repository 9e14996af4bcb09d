/*
 * Checks the client's subscription purchases and sets the subscription flag, the ad state and the
 * post locks by whether any purchase is PURCHASED.
 */
package app.billing.subs

import app.ads.AdManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import repository.PostRepository

suspend fun checkSubscriptionCoroutine() {
        PurchaseHelper.billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
            if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                CacheHolder.cachedFlag = false
                AdManager.adState = 2
            } else {
                CacheHolder.cachedFlag = true
                AdManager.adState = 3
                // Posts that arrived before this check still carry the premium lock.
                PostRepository.collection.value?.forEach { it.premiumStatus = false }
            }

        }
    }
