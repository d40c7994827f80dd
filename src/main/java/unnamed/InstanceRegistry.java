/*
 * Gives each instance a sequential id and records the instance in a static map keyed by that id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class InstanceRegistry {
    /**
     * Shared by all instances, so getAndIncrement hands out 0, 1, 2 and so on in construction
     * order.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public static HashMap instances;
    public final int id = idCounter.getAndIncrement();
    public ArrayList<ArrayList<Object>> primaryGroups;
    public ArrayList<ArrayList<Object>> secondaryGroups;

    public InstanceRegistry() {
        // The map is created lazily on the first construction.
        if (instances == null) {
            instances = new HashMap();
        }
        instances.put(Integer.valueOf(this.id), this);
    }
}
