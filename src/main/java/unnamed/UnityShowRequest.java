package unnamed;

/** A request to show the ad of a placement. */
public final class UnityShowRequest {
    public final String placementId;

    public UnityShowRequest(String placementId) {
        this.placementId = placementId;
    }
}
