package unnamed;

import java.lang.reflect.Type;

/** Turns a value into its stored form and back. */
public interface ValueConverter {
    Object serialize(Object value);

    Object deserialize(Object value, Type type);
}
