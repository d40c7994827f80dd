package unnamed;

/** The web view's side of the bridge. */
public interface WebViewBridgeInvoker extends InvocationDelegate {
}
