package unnamed;

/** A pending load of one placement and the callback it answers. */
public final class LoadOperation {
    public final String placementId;
    public final LoadCallback callback;

    public LoadOperation(String placementId, LoadCallback callback) {
        this.placementId = placementId;
        this.callback = callback;
    }
}
