// Stands in for the coroutines library's compiled reference to a list node's classSimpleName
// (kotlinx.coroutines.internal.a$b in the first commit): the bound property reference whose get()
// reads DebugStrings.getClassSimpleName of its receiver.
package kotlinx.coroutines.internal;

import unnamed.ClassSimpleNameReference;
import unnamed.DebugStrings;

public final class a$b extends ClassSimpleNameReference {
    public a$b(Object receiver) {
        super(receiver);
    }

    @Override
    public Object get() {
        return DebugStrings.getClassSimpleName(getBoundReceiver());
    }
}
