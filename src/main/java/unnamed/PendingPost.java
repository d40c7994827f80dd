package unnamed;

/** An event waiting in a {@link PendingPostQueue} for its subscription. */
final class PendingPost {
    final Object event;
    final Subscription subscription;
    PendingPost next;

    private PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    static PendingPost obtainPendingPost(Object event, Subscription subscription) {
        return new PendingPost(event, subscription);
    }
}
