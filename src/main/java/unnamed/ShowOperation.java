package unnamed;

/** A pending show of one placement. */
public final class ShowOperation {
    public final String placementId;

    public ShowOperation(String placementId) {
        this.placementId = placementId;
    }
}
