// Stand-in for the billing library's BillingClient (the library is not served here), reached by the
// app only through reflection (unnamed.BillingClientProxy). It never connects to a store and sells
// nothing: a client here is never ready, so every purchase answers unpaid.
package com.android.billingclient.api;

import android.content.Context;

public class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return false;
    }

    public void endConnection() {
    }

    /** Builder of a client for the given context. */
    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }
    }
}
