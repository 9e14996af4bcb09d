/*
 * Suspending wrapper that builds the given acknowledge parameters and sends them through
 * PurchaseHelper's billing client, returning the client's result.
 */
package app.billing.subs

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

suspend fun acknowledgePurchaseCoroutine(acknowledgePurchaseParams: AcknowledgePurchaseParams.Builder): BillingResult {
        return PurchaseHelper.billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
    }
