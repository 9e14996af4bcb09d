/*
 * Acknowledges a purchase through the acknowledgePurchase extension that PurchaseHelper provides.
 */
package app.billing.subs

import com.android.billingclient.api.Purchase

suspend fun purchaseUpdateCoroutine(purchase: Purchase) {
            with(PurchaseHelper) { purchase.acknowledgePurchase() }
        }
