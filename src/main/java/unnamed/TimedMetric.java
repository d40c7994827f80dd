package unnamed;

/** A metric with a duration and its tags. */
public final class TimedMetric {
    public final String name;
    public final Long value;
    public final ErrorReasonTags tags;

    public TimedMetric(String name, Long value, ErrorReasonTags tags) {
        this.name = name;
        this.value = value;
        this.tags = tags;
    }
}
