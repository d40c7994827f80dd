/*
 * Wraps a billing library Purchase object and gives BillingObjectWrapper that class's name for
 * reflective calls.
 */
package unnamed;

public final class PurchaseWrapper extends BillingObjectWrapper {

    public PurchaseWrapper(Object purchase) {
        super(purchase);
    }

    @Override
    public String getClassName() {
        return "com.android.billingclient.api.Purchase";
    }
}
