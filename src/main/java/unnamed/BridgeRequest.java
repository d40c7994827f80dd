/*
 * ParamsProvider whose getParams result depends on the mode fixed at construction. Mode 1 takes
 * the source provider's map and removes each key listed in callType. Any other mode takes the
 * source map and, when callType is set, adds its lowercased InitRequestType name under "callType".
 * The executor constructor sets mode 3, keeps the executor in callType and the bridge invoker in
 * source, and replaces the static sharedFactory shared by all instances.
 */
package unnamed;

import com.unity3d.services.core.configuration.InitRequestType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class BridgeRequest implements ParamsProvider {
    public static CallbackFactory sharedFactory;
    public final int mode;
    public Object source;
    public Object callType;

    public BridgeRequest() {
        this.mode = 0;
    }

    @Override
    public Map getParams() {
        switch (this.mode) {
            case 1:
                // Keys are removed from the map that source returned, and a null list leaves it as
                // is; for example params {a, b, c} with list [b] returns {a, c}.
                Map<String, Object> params = ((ParamsProvider) this.source).getParams();
                List list = (List) this.callType;
                if (list != null) {
                    for (String key : (List<String>) list) {
                        params.remove(key);
                    }
                }
                return params;
            default:
                Map<String, Object> map = ((ParamsProvider) this.source).getParams();
                Enum type = (InitRequestType) this.callType;
                if (type != null) {
                    // The enum name is lowercased with the default locale, so a constant named ABC
                    // is sent as "abc".
                    map.put("callType", type.toString().toLowerCase());
                }
                return map;
        }
    }


    public boolean hasCallType() {
        return callType != null;
    }

    public BridgeRequest(ParamsProvider source, Object callType, int mode) {
        this.mode = mode;
        this.source = source;
        this.callType = callType;
    }

    public BridgeRequest(ExecutorService executor, WebViewBridgeInvoker webViewBridgeInvoker, CallbackFactory factory) {
        this.mode = 3;
        this.callType = executor;
        // The factory is stored statically before the null check, so it is replaced even when this
        // constructor then throws.
        BridgeRequest.sharedFactory = factory;
        if (webViewBridgeInvoker == null) {
            throw new IllegalArgumentException("webViewBridgeInvoker cannot be null");
        } else {
            this.source = webViewBridgeInvoker;
        }
    }
}
