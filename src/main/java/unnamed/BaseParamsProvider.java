package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** The device's own request parameters, in a new mutable map on each call. */
public class BaseParamsProvider implements ParamsProvider {

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "android");
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("apiLevel", Build.VERSION.SDK_INT);
        params.put("deviceMake", Build.MANUFACTURER);
        params.put("deviceModel", Build.MODEL);
        return params;
    }

    /** The device info that a token carries. */
    public Map<String, Object> getDeviceInfoData() {
        return getParams();
    }
}
