// Stand-in for Play Billing's purchase: the product ids it holds.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

public class Purchase {
    private final List<String> products;

    /**
     * Play Billing builds a Purchase from its JSON and signature; this stub takes the product ids
     * directly.
     */
    public Purchase(String... products) {
        this.products = Arrays.asList(products);
    }

    public List<String> getProducts() {
        return products;
    }
}
