/*
 * A singly linked FIFO of PendingPost nodes: new nodes join at the tail and are taken from the
 * head. Both methods lock the queue.
 */
package unnamed;

/** First-in first-out list of {@link PendingPost}s. */
final class PendingPostQueue {
    private PendingPost head;
    private PendingPost tail;

    synchronized void enqueue(PendingPost pendingPost) {
        if (tail != null) {
            tail.next = pendingPost;
        } else {
            head = pendingPost;
        }
        tail = pendingPost;
    }

    synchronized PendingPost poll() {
        PendingPost pendingPost = head;
        if (head != null) {
            head = head.next;
            // Once the last node is taken, tail is cleared too, so the next enqueue sets head
            // again.
            if (head == null) {
                tail = null;
            }
        }
        return pendingPost;
    }
}
