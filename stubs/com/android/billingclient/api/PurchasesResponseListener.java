// Stand-in for the billing library's purchases listener (the library is not served here); the app
// implements it by a dynamic proxy (unnamed.PurchasesListenerProxy). No purchase is ever made here.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Object> purchases);
}
