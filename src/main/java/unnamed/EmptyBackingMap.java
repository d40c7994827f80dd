/*
 * Builds a read-only empty map: AbstractMap answers size, get and containsKey from entrySet, so
 * every lookup misses.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty map behind EmptyMap. */
public final class EmptyBackingMap extends AbstractMap<Object, Object> {
    /**
     * One shared instance serves every caller.
     */
    public static final EmptyBackingMap INSTANCE = new EmptyBackingMap();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
