package app.billing.subs

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

suspend fun checkSubscriptionCoroutine() {
        BillingUtils.billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
            if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                CacheHolder.cachedFlag = false
            } else {
                CacheHolder.cachedFlag = true
            }

        }
    }
