package app.billing.subs

import com.android.billingclient.api.Purchase

suspend fun purchaseUpdateCoroutine(purchase: Purchase) {
            BillingUtils.handlePurchase(purchase)
        }
