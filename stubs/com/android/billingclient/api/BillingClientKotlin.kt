// Stand-in for the Play Billing ktx extensions (com.android.billingclient:billing-ktx): SkuDetailsResult and the suspend queries.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val list = listSkuDetails(params)
    return SkuDetailsResult(BillingResult(if (list == null) BillingClient.BillingResponseCode.ERROR else BillingClient.BillingResponseCode.OK), list)
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    return acknowledge(params.purchaseToken)
}
