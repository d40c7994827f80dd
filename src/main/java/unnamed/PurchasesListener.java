package unnamed;

import java.util.List;

/** Receives the result of a purchases query; purchases is null when the query gave none. */
public interface PurchasesListener {
    void onPurchasesResponse(BillingResultWrapper result, List<PurchaseWrapper> purchases);
}
