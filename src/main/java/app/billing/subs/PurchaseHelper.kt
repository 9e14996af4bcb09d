/*
 * Helpers for Google Play Billing subscriptions that acknowledge purchases and turn a period
 * string into a localized label. Both acknowledgePurchase and SkuDetailsQuery go through
 * billingClient, which is lateinit and must be assigned before either is used. unitSupplier is a
 * hook that runs on the main thread before each acknowledgement and does nothing by default.
 */
package app.billing.subs

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ws.adopt.me.pets.trade.R

object PurchaseHelper {
  var unitSupplier: () -> Unit = UnitSupplier
  lateinit var billingClient: BillingClient
  var skuDetails: SkuDetails? = null


  /**
   * Runs the hook on Main, then suspends on IO until the billing client finishes the acknowledge
   * request.
   */
  suspend fun Purchase.acknowledgePurchase() {
    withContext(Dispatchers.Main) {
      unitSupplier()
    }

    // Only purchased purchases that are not acknowledged yet get acknowledged
    if (purchaseState == Purchase.PurchaseState.PURCHASED && !isAcknowledged) {
      val acknowledgePurchaseParams = AcknowledgePurchaseParams
        .newBuilder()
        .setPurchaseToken(purchaseToken)

      withContext(Dispatchers.IO) { billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) }
    }
  }



  /**
   * The first and last characters are skipped to get the count, so "P3M" gives 3 with unit 'M'. An
   * empty string returns "" and an unknown unit leaves the result empty. A middle part that is not
   * an integer, as in "P1Y2M", makes toInt throw.
   */
  fun String.formatPeriod(context: Context): String {
    var result = ""
    if (isNotEmpty()) {
      val last = last()
      val number = substring(1, lastIndex).toInt()

      result = when (last) {
        'D' -> context.resources.getQuantityString(R.plurals.day, number, number)
        'W' -> context.resources.getQuantityString(R.plurals.week, number, number)
        'M' -> context.resources.getQuantityString(R.plurals.month, number, number)
        'Y' -> context.resources.getQuantityString(R.plurals.year, number, number)
        else -> result
      }

      // For a count of 0 or 1, the leading count and space are removed ("1 month" -> "month").
      if (number <= 1) {
        result = result.drop(2)
      }
    }

    return result
  }


  /**
   * Serves as the no-op default for unitSupplier.
   */
  private object UnitSupplier : () -> Unit {
    override fun invoke() {}
  }
}
