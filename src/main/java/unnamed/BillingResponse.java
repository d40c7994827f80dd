/*
 * Maps each billing response name to its integer code, from -3 to 8, with OK at 0.
 */
package unnamed;

/** The billing library's response codes. */
public enum BillingResponse {
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8);

    public final int code;

    BillingResponse(int code) {
        this.code = code;
    }
}
