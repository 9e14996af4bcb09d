// Stand-in for the Play Billing library's SkuDetails (one listed product).
package com.android.billingclient.api;

/**
 * Values come straight from the constructor, and the type is held with no public getType, which
 * Play Billing's SkuDetails offers.
 */
public final class SkuDetails {
    private final String sku;
    final String type;
    private final String price;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String type, String price, String subscriptionPeriod, String freeTrialPeriod) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }
}
