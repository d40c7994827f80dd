/*
 * Singleton implementation of the member-less MarkerAnnotation interface: it equals any
 * MarkerAnnotation, hashes to 0 and prints as "@" followed by the interface name and empty
 * parentheses.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements MarkerAnnotation {

    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarkerAnnotation;
    }

    @Override
    public int hashCode() {
        // Zero matches the annotation hashCode rule, which sums over members, for an annotation
        // with no members.
        return 0;
    }

    @Override
    public String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
