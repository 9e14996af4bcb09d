// Stand-in for the Play Billing library's BillingClient (com.android.billingclient:billing): a local billing service with a listing file and no real store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ERROR = 6;
    }

    public interface SkuType {
        String SUBS = "subs";
        String INAPP = "inapp";
    }

    static final String PRODUCTS_FILE = "stubs/billing/products.properties";
    // What the store holds for this user, shared by every client in the process.
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private static volatile boolean nextPurchaseAllowed = false;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next billing flow ends in a purchase instead of USER_CANCELED. Tests only. */
    public static void allowNextPurchase() {
        nextPurchaseAllowed = true;
    }

    /** Test hook: forget every purchase and a pending allowNextPurchase (the user is unpaid again). Tests only. */
    public static void resetPurchases() {
        purchases.clear();
        nextPurchaseAllowed = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase p : purchases) if (p.skuType.equals(skuType)) owned.add(p);
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails sku = params.getSkuDetails();
        if (nextPurchaseAllowed) {
            nextPurchaseAllowed = false;
            Purchase purchase = new Purchase(sku.getSku(), sku.type, UUID.randomUUID().toString());
            purchases.add(purchase);
            List<Purchase> updated = new ArrayList<>();
            updated.add(purchase);
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), updated));
        } else {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    /** The listed products of the params' type whose ids were asked for; null if the listing can't be read. */
    List<SkuDetails> listSkuDetails(SkuDetailsParams params) {
        Properties listing = new Properties();
        try (InputStream in = new FileInputStream(PRODUCTS_FILE)) {
            listing.load(in);
        } catch (IOException e) {
            return null;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String id : params.getSkusList()) {
            if (params.getSkuType().equals(listing.getProperty(id + ".type"))) {
                found.add(new SkuDetails(id, params.getSkuType(), listing.getProperty(id + ".price", ""),
                        listing.getProperty(id + ".period", ""), listing.getProperty(id + ".trial", "")));
            }
        }
        return found;
    }

    /** Marks the purchase with this token acknowledged; ERROR if no held purchase has it. */
    BillingResult acknowledge(String purchaseToken) {
        for (Purchase p : purchases) {
            if (p.getPurchaseToken().equals(purchaseToken)) {
                p.acknowledged = true;
                return new BillingResult(BillingResponseCode.OK);
            }
        }
        return new BillingResult(BillingResponseCode.ERROR);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
