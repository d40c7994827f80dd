package unnamed;

/** Thrown by {@link EventBus} and its posters when an event cannot be delivered. */
public class EventBusException extends RuntimeException {

    public EventBusException(String message) {
        super(message);
    }

    public EventBusException(String message, Throwable cause) {
        super(message, cause);
    }
}
