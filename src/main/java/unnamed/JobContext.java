package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A job's context: its elements by key (the dispatcher that runs the job sits under Interceptor.Key.INSTANCE). */
public class JobContext {
    final Map<Object, JobContext> elements = new HashMap<>();

    public JobContext get(Object key) {
        return elements.get(key);
    }

    /** This context with the other's elements added (the other's win on the same key). */
    public JobContext plus(JobContext other) {
        JobContext sum = new JobContext();
        sum.elements.putAll(elements);
        sum.elements.putAll(other.elements);
        return sum;
    }
}
