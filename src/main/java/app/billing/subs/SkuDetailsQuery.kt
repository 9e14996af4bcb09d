/*
 * Keeps a SkuDetailsParams builder and queries SKU details through the shared
 * PurchaseHelper.billingClient, building new params on every call.
 */
package app.billing.subs

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails

class SkuDetailsQuery(private val builder: SkuDetailsParams.Builder) {
  suspend fun query(): SkuDetailsResult {
    return PurchaseHelper.billingClient.querySkuDetails(builder.build())
  }
}
