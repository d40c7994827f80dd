/*
 * Wraps another ParamsProvider and merges privacy-dependent entries into its parameters. The
 * privacy mode and spm values in the session store choose a level. That level yields a
 * LogFileManager used as a pair of filter mode and map. The mode then decides whether the map is
 * merged whole, cut down to the advertising ID and non-behavioral flag, or ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私感知的逻辑分级处理（代理类）
 * 根据隐私模式设置，对参数进行不同级别的处理
 */
public final class PrivacyAwareParams implements ParamsProvider {
    public final PiiDataBuilder privacyConfig;
    public final ParamsProvider delegate;
    public final ScarEventHandler tracker;

    public PrivacyAwareParams(BaseParamsProvider delegate, PiiDataBuilder privacyConfig, ScarEventHandler tracker) {
        this.delegate = delegate;
        this.privacyConfig = privacyConfig;
        this.tracker = tracker;
    }

    // 获取参数的键值对，即参数集合
    @Override
    public final Map<String, Object> getParams() {
        Map params = this.delegate.getParams();
        PiiDataBuilder config = this.privacyConfig;
        config.getClass();
        int[] modeSwitchMap = PiiDataBuilderSwitchMap.modeMap;
        ConfigStore store = config.sessionInfo;
        LogFileManager result = null;

        // 根据隐私模式与 spm 值确定处理级别
        switch (modeSwitchMap[ChannelUtils.toIndex(store.getInt("privacy.mode.value") != 5 || store.getInt("privacy.spm.value") != 5
                ? store.getInt("privacy.mode.value") != 1 && store.getInt("privacy.spm.value") != 1
                ? store.getInt("privacy.mode.value") != 3 && store.getInt("privacy.spm.value") != 3
                ? store.getInt("privacy.mode.value") != 2 && store.getInt("privacy.spm.value") != 2 ? 4 : 2 : 3 : 1 : 5)]) {
            // The level is 5 only when both values are 5. Otherwise it is 1 if either value is 1,
            // else 3, else 2, else 4; mode 3 with spm 1 gives 1. The level then passes through
            // ChannelUtils.toIndex and the switch map before these cases are matched.
            case 1:
            case 2:
                result = config.buildPiiConfig();
                break;
            case 3:
                // With consent, the whole PII map is used with INCLUDE. Without consent, the base
                // config is built and the same map is merged into its map when that map is
                // present.
                if (store.hasConsent()) {
                    result = new LogFileManager(ItemFilterMode.INCLUDE, new PiiParamsMap(config));

                } else {
                    result = config.buildPiiConfig();
                    Map privacyParamsMapB = new PiiParamsMap(config);
                    // 将privacyParamsMapB的内容加到result.logDir中
                    Map<String, Object> logDirAsMap = (Map<String, Object>) result.logDir;
                    if (logDirAsMap != null) {
                        logDirAsMap.putAll(privacyParamsMapB);
                    }
                }
                break;
            default: {
                // Any other case yields EXCLUDE with an empty map.
                result = new LogFileManager(ItemFilterMode.EXCLUDE, new HashMap());

            }
        }

        Object logDirObj = result.logDir;
        // Ordinal 0 merges the whole map. Ordinal 2 adds only the advertising ID and the
        // non-behavioral flag. Any other ordinal leaves the delegate's params unchanged.
        switch (((ItemFilterMode) result.callback).ordinal()) {
            case 0:
                params.putAll((Map) logDirObj);
                break;
            case 2:
                HashMap map = new HashMap();
                Boolean nonBehavioral = null; // 使用Boolean对象，允许null值

                this.tracker.getClass();
                // The shared holder is created on first use, and its ID is added only when it is
                // non-null.
                if (AdvertisingIdHolder.instance == null) {
                    AdvertisingIdHolder.instance = new AdvertisingIdHolder();
                }
                String advertisingId = AdvertisingIdHolder.instance.advertisingId;
                if (advertisingId != null) {
                    map.put("unifiedconfig.pii.advertisingTrackingId", advertisingId);
                }

                if (logDirObj != null) {
                    Object value = ((Map) logDirObj).get("user.nonBehavioral");
                    if (value instanceof Boolean) {
                        nonBehavioral = (Boolean) value;
                    }
                }
                // The flag is copied only when the map holds a Boolean under user.nonBehavioral.
                if (nonBehavioral != null) {
                    Boolean nonBehavioralToPut = null;
                    if (logDirObj != null) {
                        Object value = ((Map) logDirObj).get("user.nonBehavioral");
                        if (value instanceof Boolean) {
                            nonBehavioralToPut = (Boolean) value;
                        }
                    }
                    map.put("user.nonBehavioral", nonBehavioralToPut);
                }
                params.putAll(map);
                // 如果nonBehavioral为null，则不添加到params中
                break;
            default:
        }
        return params;
    }
}
