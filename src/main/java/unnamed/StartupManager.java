package unnamed;

import android.app.Application;
import com.jallenia.screen.pangle.DemoHelper;
import java.util.Map;

/** The start-up side of the OAID: keeps the last params (oaid, businessId, blackType, isBlack) built for it. */
public final class StartupManager {
    public volatile Map<String, Object> oaidParams;

    /** Reads the OAID once through DemoHelper; OaidResultHandler stores it and builds the params. */
    public void readOaid(Application application, String businessId) {
        new DemoHelper(new OaidResultHandler(0, businessId, this, application), "msaoaidsec").getDeviceIds(application, true, false, false);
    }
}
