/*
 * Wraps a Billing Library BillingResult held as a plain Object. It calls getResponseCode by
 * reflection and maps the returned int to a BillingResponse constant.
 */
package unnamed;

import java.util.HashMap;

public final class BillingResultWrapper extends ReflectionWrapper {
    public final Object billingResult;

    public BillingResultWrapper(Object billingResult) {
        // Declares getResponseCode to the base reflection wrapper as a method that takes no
        // parameters.
        super(new HashMap<String, Class<?>[]>() {
            {
                put("getResponseCode", new Class[0]);
            }
        });
        this.billingResult = billingResult;
    }

    @Override
    public final String getClassName() {
        return "com.android.billingclient.api.BillingResult";
    }

    public final BillingResponse toResponseCode() {
        BillingResponse response;
        Object[] args = new Object[0];
        int intValue = ((Integer) invokeMethod(this.billingResult, "getResponseCode", args)).intValue();
        BillingResponse[] responses = BillingResponse.values();
        // Searches the enum in declaration order, so the first constant with a matching code wins;
        // null is returned when no code matches.
        int i = 0;
        while (true) {
            if (i >= responses.length) {
                response = null;
                break;
            }
            response = responses[i];
            if (response.code == intValue) {
                break;
            }
            i++;
        }
        return response;
    }
}
