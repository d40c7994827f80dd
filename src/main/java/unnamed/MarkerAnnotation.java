package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** An annotation without members. */
@Retention(RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation {
}
