/*
 * A reflection wrapper for a Billing Library SkuDetails object, held untyped by the base class.
 */
package unnamed;

public final class SkuDetailsWrapper extends BillingObjectWrapper {

    public SkuDetailsWrapper(Object billingResult) {
        super(billingResult);
    }

    @Override
    public final String getClassName() {
        return "com.android.billingclient.api.SkuDetails";
    }
}
