/*
 * A callable reference to a property that forwards isLateinit and isConst to its reflected
 * property and compares by owner, name, signature and bound receiver.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

abstract class PropertyReference : CallableReference, ReflectedProperty {
    constructor() : super() {}

    constructor(receiver: Any?) : super(receiver) {}

    /**
     * Only the lowest bit of flags reaches the superclass, as a Boolean; for example, flags 3
     * gives true and flags 2 gives false.
     */
    constructor(
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
    ) : super(
        receiver, owner, name, signature, flags and 1 == 1
    ) {
    }

    public override fun getReflected(): ReflectedProperty = super.getReflected() as ReflectedProperty

    override val isLateinit: Boolean
        get() = getReflected().isLateinit

    override val isConst: Boolean
        get() = getReflected().isConst

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is PropertyReference) {
            return (owner == other.owner && name == other.name
                    && signature == other.signature
                    && boundReceiver == other.boundReceiver)
        }
        if (other is ReflectedProperty) {
            // Any other ReflectedProperty is compared with the result of compute().
            return other == compute()
        }
        return false
    }

    /**
     * The hash leaves out boundReceiver, so references that differ only in receiver share a hash
     * but stay unequal; equals and hashCode therefore remain consistent.
     */
    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + signature.hashCode()
        return result
    }

    override fun toString(): String {
        val reflected = compute()
        // When compute() returns this same object, no reflected object exists, so a fallback text
        // is used.
        return if (reflected !== this) reflected.toString() else "property $name (Kotlin reflection is not available)"
    }
}
