package unnamed;

import java.util.Map;

/** The start-up side of the OAID: keeps the last params (oaid, businessId, blackType, isBlack) built for it. */
public final class StartupManager {
    public volatile Map<String, Object> oaidParams;
}
