package unnamed

/** The reflected form of a property reference. */
interface ReflectedProperty : CallableRef {
    val isLateinit: Boolean
    val isConst: Boolean
}

/** A property reference bound to a receiver. */
abstract class BoundPropertyReference(receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    PropertyReference(receiver, owner, name, signature, flags)
