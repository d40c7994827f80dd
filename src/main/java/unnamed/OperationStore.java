package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The pending operations by placement id. */
public final class OperationStore extends ConcurrentHashMap<String, LoadOperation> {
}
