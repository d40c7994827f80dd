/*
 * Represents failures as Failure wrappers around a Throwable; exceptionOrNull returns the wrapped
 * exception for a Failure and null for any other value.
 */
package unnamed

import java.io.Serializable

class Result<T> : Serializable {
    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? = if (value is Failure) value.exception else null
    }

    class Failure(@JvmField val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
