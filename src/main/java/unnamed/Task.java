package unnamed;

/** A unit of work. */
public interface Task {
    void run();
}
