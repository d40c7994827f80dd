// Stand-in for the billing library's BillingResult (the library is not served here): the response
// code of one billing call. Reached by the app only through reflection (unnamed.BillingResultWrapper).
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
