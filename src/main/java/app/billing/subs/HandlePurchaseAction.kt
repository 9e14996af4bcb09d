package app.billing.subs

suspend fun handlePurchaseAction() {
        BillingUtils.unitSupplier.invoke()
    }
