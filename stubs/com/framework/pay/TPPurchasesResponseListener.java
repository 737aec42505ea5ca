// Stand-in for the pay SDK's owned-products answer.
package com.framework.pay;

import java.util.List;

public interface TPPurchasesResponseListener {
    void a(List purchaseList, String error);
}
