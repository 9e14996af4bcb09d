/*
 * Runs whatever action is stored in PurchaseHelper.unitSupplier.
 */
package app.billing.subs

suspend fun handlePurchaseAction() {
        PurchaseHelper.unitSupplier.invoke()
    }
