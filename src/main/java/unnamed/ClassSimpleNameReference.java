/*
 * Property reference bound to a receiver and pointing at DebugStrings' classSimpleName getter;
 * computeReflected returns this object itself, and invoke casts this to a concrete subclass and
 * returns its get result.
 */
package unnamed;

public abstract class ClassSimpleNameReference extends BoundPropertyReference implements ReadableProperty {
    public ClassSimpleNameReference(Object receiver) {
        // Bound reference to classSimpleName.
        super(receiver, DebugStrings.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final CallableRef computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        return ((kotlinx.coroutines.internal.a$b) this).get();
    }
}
