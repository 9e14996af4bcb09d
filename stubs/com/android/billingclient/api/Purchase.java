// Stand-in for the Play Billing library's Purchase.
package com.android.billingclient.api;

/**
 * getPurchaseState here always gives PURCHASED, whereas Play Billing can also report PENDING or
 * UNSPECIFIED_STATE.
 */
public final class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String sku;
    final String skuType;
    private final String purchaseToken;
    volatile boolean acknowledged = false;

    Purchase(String sku, String skuType, String purchaseToken) {
        this.sku = sku;
        this.skuType = skuType;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
