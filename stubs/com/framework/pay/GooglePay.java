// Stand-in for the pay SDK and the store behind it: a billing stand-in that answers unpaid.
package com.framework.pay;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Static fields share the listener and owned purchases; paying only reports failure, so
 * setPayListener must run first.
 */
public class GooglePay {
    public static OnPayListener listener;
    public static final List<Purchase> owned = new ArrayList<>();
    public static Activity activity;
    public static String server = "global";

    public static void setPayListener(OnPayListener payListener) {
        listener = payListener;
    }

    public static void initPaySDK(Activity game) {
        activity = game;
    }

    public static void useCnServer() {
        server = "CN";
    }

    public static void payForProductWithId(String sceneId, String itemId) {
        listener.d(activity == null ? "not started" : "unpaid: " + itemId + " on the " + server + " server");
    }

    public static void consumePurchase(String sku) {
        if (!owned.removeIf(purchase -> purchase.getProducts().contains(sku))) {
            listener.d("not owned: " + sku);
        }
    }

    public static void getOwnedProducts(TPPurchasesResponseListener response) {
        response.a(owned, null);
    }
}
