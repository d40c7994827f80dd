/*
 * Invocation handler that serves as the billing library's PurchasesResponseListener, whose
 * interface is resolved by name at runtime. It wraps the raw billing result and purchases before
 * forwarding them to a PurchasesListener.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PurchasesListenerProxy extends ListenerProxy {

  public final PurchasesListener listener;

  public PurchasesListenerProxy(PurchasesListener listener) {
    this.listener = listener;
  }

  @Override
  public Class<?> getListenerClass() throws ClassNotFoundException {
    return Class.forName("com.android.billingclient.api.PurchasesResponseListener");
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // The billing result is always wrapped, but the purchase list only when it is non-null, so the
    // listener may receive null for purchases.
    if (method.getName().equals("onQueryPurchasesResponse")) {
      Object billingResult = args[0];
      List<Object> purchases = (List<Object>) args[1];
      BillingResultWrapper wrappedResult = new BillingResultWrapper(billingResult);
      List<PurchaseWrapper> wrappedPurchases = null;
      if (purchases != null) {
        wrappedPurchases = new ArrayList<>();
        for (Object purchase : purchases) {
          wrappedPurchases.add(new PurchaseWrapper(purchase));
        }
      }
      // With no listener the response is dropped, and the call still returns null.
      if (listener != null) {
        listener.onPurchasesResponse(wrappedResult, wrappedPurchases);
      }
      return null;
    }
    // Any other method called on the proxy, such as toString or hashCode, is invoked on this
    // handler with the same arguments.
    return method.invoke(this, args);
  }
}
