/*
 * Chooses and caches a SCAR adapter that matches the installed GMA SDK version. The constructor
 * wires shared bridge objects into a signal processor, a signal handler and a version resolver.
 * getAdapter reads the SDK version string through the resolver and takes its second dot-separated
 * part as a number. It then builds the adapter for that number's range, or reports an error for
 * versions that are too old.
 */
package unnamed;

import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.GMAEvent;
import com.unity3d.scar.adapter.common.IScarAdapter;
import com.unity3d.scar.adapter.common.ScarAdapterBase;
import com.unity3d.scar.adapter.v2000.ScarAdapter;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * 负责管理应用程序与GMA SDK之间的交互
 */
public final class ScarAdapterManager {
    public final AppHolder lock = new AppHolder();
    public final ScarEventHandler logger = new ScarEventHandler(3);
    public final ScarEventHandler errorReporter = new ScarEventHandler(4);
    public final SignalProcessor signalProcessor;
    public final SignalHandler signalHandler;
    public final SdkVersionResolver versionResolver;
    /**
     * Null until the first getAdapter call, and still null after an unsupported version, so each
     * later call repeats the selection and reports the error again.
     */
    public IScarAdapter adapter;

    public ScarAdapterManager() {
        MobileAdsBridge mobileAdsBridge = new MobileAdsBridge();
        InitializationStatusBridge initializationStatusBridge = new InitializationStatusBridge();
        RequestConfigurationBridge requestConfigurationBridge = new RequestConfigurationBridge();
        AdapterStatusReflector reflector = new AdapterStatusReflector();
        // The processor, handler and resolver share the same four bridge instances.
        this.signalProcessor = new SignalProcessor(mobileAdsBridge, requestConfigurationBridge, initializationStatusBridge, reflector);
        this.signalHandler = new SignalHandler(mobileAdsBridge, requestConfigurationBridge, initializationStatusBridge, reflector);
        this.versionResolver = new SdkVersionResolver(mobileAdsBridge, this.signalProcessor, this.signalHandler);
    }

    // 创建BoundedQueue实例
    public static BoundedQueue createQuartileTracker(Integer initialValue) {
        // Quartile events in playback order, from first quartile to last.
        ArrayDeque arrayDeque = new ArrayDeque(Arrays.asList(new GMAEvent[]{
                GMAEvent.FIRST_QUARTILE,
                GMAEvent.MIDPOINT,
                GMAEvent.THIRD_QUARTILE,
                GMAEvent.LAST_QUARTILE}));
        return new BoundedQueue(arrayDeque, initialValue, new AppHolder());
    }

    // 获取SCAR适配器
    public final IScarAdapter getAdapter() {
        if (this.adapter == null) {
            ScarAdapterBase versionAdapter = null;

            // 解析并获取当前SCAR版本
            SdkVersionResolver resolver = this.versionResolver;
            // -1 means the version has not been read yet. A missing version string becomes 0.0.0,
            // whose second part 0 falls into the unsupported branch. A string with fewer than two
            // parts leaves -1, so the lookup runs again next time. A non-numeric second part
            // throws NumberFormatException.
            if (resolver.versionCode == -1L) {
                Object versionObj = SdkVersionResolver.sdkReflector.invokeMethod(null, "getVersionString");
                String versionString = versionObj == null ? "0.0.0" : versionObj.toString();
                if (versionString != null) {
                    String[] parts = versionString.split("\\.");
                    if (parts.length > 1) {
                        resolver.versionCode = Long.parseLong(parts[1]);
                    }
                }
            }

            // 根据版本号选择适配器类型
            long versionNumber = resolver.versionCode;
            this.logger.getClass();
            ScarEventHandler errorReporter = this.errorReporter;
            // Ranges are tested top-down: 210402000 and above gets v2000, and 203404000 to
            // 204890000 gets v1950. Any other value from 201604000 up gets v1920, including the
            // gap between those two ranges. Example: 205000000 fails the first two tests and gets
            // v1920.
            if (versionNumber >= 210402000) {
                versionAdapter = new ScarAdapter(errorReporter);
            } else if (versionNumber >= 203404000 && versionNumber <= 204890000) {
                versionAdapter = new com.unity3d.scar.adapter.v1950.ScarAdapter(errorReporter);
            } else if (versionNumber >= 201604000) {
                versionAdapter = new com.unity3d.scar.adapter.v1920.ScarAdapter(errorReporter);
            } else {
                // 不支持当前版本，报告错误
                String errorMessage = String.format("SCAR version %s is not supported.", versionNumber);
                errorReporter.handleError(GMAAdsError.AdapterCreationError(errorMessage));
                Logger.error(errorMessage);
            }

            // 设置适配器实例
            this.adapter = versionAdapter;
        }
        return this.adapter;
    }
}
