/*
 * Unit tests for small runtime helpers: lazy sequence wrappers and iterators, an integer parser
 * that checks bounds, a chained comparison, a raw result holder, coroutine cancel and unlock
 * handlers, a suspend lambda's completion, and a bound property reference. The tests run on the
 * plain JVM without Robolectric. Each test builds its own inputs inline and asserts on the results
 * directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.`a$b`
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RuntimePiecesTest {
    @Test
    fun sequencesMergeDropsStopOnShortSourcesAndRestartGenerators() {
        // Dropping from a DropSequence must give another DropSequence whose counts add up: 3 and
        // then 2 skip five of the six items, which leaves only 6.
        val dropped = DropSequence(sequenceOf(1, 2, 3, 4, 5, 6), 3).drop(2)
        assertTrue(dropped is DropSequence<*>)
        assertEquals(listOf(6), dropped.toList())
        assertEquals(emptyList<Int>(), DropSequence(sequenceOf(1, 2), 5).toList())
        // Int.MAX_VALUE plus one more drop does not fit in an Int. The assertion requires the
        // combined drop to still skip everything rather than wrap around to a negative count.
        assertTrue(DropSequence(sequenceOf(1, 2), Int.MAX_VALUE).drop(1).none())

        var seeds = 0
        // The seed lambda counts its calls, so the test can tell how often iteration restarts. The
        // next function ends the sequence by returning null once the value reaches 3.
        val generator = GeneratorSequence({ seeds++; 1 }, { if (it < 3) it + 1 else null })
        assertEquals(listOf(1, 2, 3), generator.toList())
        val iterator = generator.iterator()
        repeat(3) { iterator.next() }
        assertFalse(iterator.hasNext())
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
        // There are two seed calls, one for toList and one for the explicit iterator, so each new
        // iterator reseeds instead of sharing progress.
        assertEquals(2, seeds)
        // A null seed must give an empty sequence.
        assertTrue(GeneratorSequence<Int>({ null }, { it }).none())

        // IntRangeIterator(1, 5, 2) yields 1, 3 and 5, so the end is included. A start above the
        // end yields nothing.
        assertEquals(listOf("1", "3", "5"), TransformingSequence(IntRangeIterator(1, 5, 2).asSequence()) { "$it" }.toList())
        assertFalse(IntRangeIterator(5, 1, 1).hasNext())
        // This iterator doubles each source value, so containsElement must compare transformed
        // values and finds 4 from the source 2.
        val doubled = object : TransformingIterator<Int, Int>(mutableListOf(1, 2).iterator()) {
            override fun transform(from: Int) = from * 2
        }
        assertTrue(IteratorHelpers.containsElement(doubled, 4))
        val drained = mutableListOf(1, 2)
        // drain must remove each element through the iterator, which empties the backing list.
        IteratorHelpers.drain(drained.iterator())
        assertTrue(drained.isEmpty())
        // The shared empty iterator must reject remove with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { IteratorHelpers.EmptyIterator.INSTANCE.remove() }
    }

    @Test
    fun intsParseAtTheBoundsAndNotOnSignsOrJunkAndComparisonsStopAtTheFirstDifference() {
        // Both Int extremes must parse, including one with an explicit plus sign, and leading
        // zeros are accepted.
        assertEquals(Int.MIN_VALUE, IntParser.parseIntOrNull("-2147483648"))
        assertEquals(Int.MAX_VALUE, IntParser.parseIntOrNull("+2147483647"))
        assertEquals(-7, IntParser.parseIntOrNull("-007"))
        // Each of these must give null rather than throw: a value one past either bound, a sign
        // with no digits, empty text, an unknown sign, trailing letters and a leading space.
        for (bad in listOf("2147483648", "-2147483649", "99999999999", "-", "+", "", "*1", "1a", " 1")) {
            assertNull(bad, IntParser.parseIntOrNull(bad))
        }

        // The chain keeps the first non-zero result. 4 against 4 ties, 2 against 9 gives -1, and
        // the later 9 against 0 no longer counts.
        val chain = ComparisonResult.factory.compareInt(4, 4).compareLong(2, 9).compareInt(9, 0)
        assertEquals(-1, chain.sign)
        // With the reversed boolean comparison, false against true gives 1, and that decides the
        // sign before 0 against 9 is reached.
        assertEquals(1, ComparisonResult.factory.compareBooleanReversed(false, true).compareInt(0, 9).sign)
        assertEquals(0, ComparisonResult.factory.compareWith("a", "a", naturalOrder()).compareBoolean(true, true).sign)

        val failure = IllegalStateException()
        // exceptionOrNull takes a raw value: a Failure wrapper yields its exception, and anything
        // else yields null.
        assertEquals(failure, Result.exceptionOrNull(Result.Failure(failure)))
        assertNull(Result.exceptionOrNull("value"))
    }

    @Test
    fun aFailingCancelHandlerIsReportedAndAnUnlockHandlerUnlocks() {
        val reported = mutableListOf<Throwable>()
        val context = CoroutineExceptionHandler { _, e -> reported += e }
        var handled: Any? = null
        // A handler that returns normally receives the item and reports nothing to the context's
        // exception handler.
        ResumeOnCancel({ handled = it }, "item", context).invoke(null)
        assertEquals("item", handled)
        assertTrue(reported.isEmpty())
        ResumeOnCancel({ throw IllegalArgumentException("boom") }, "item", context).invoke(null)
        // A throwing handler does not escape invoke. Its exception reaches the
        // CoroutineExceptionHandler wrapped, with the original as the cause.
        assertEquals("boom", reported.single().cause!!.message)

        val mutex = Mutex(locked = true)
        // The unlock handler ignores the null cause and unlocks a mutex that was locked.
        MutexUnlockHandler(mutex).invoke(null)
        assertFalse(mutex.isLocked)
    }

    @Test
    fun aSuspendLambdaHandsItsResultOrFailureToItsCompletion() {
        val completed = mutableListOf<Any?>()
        // The completion records the value or the exception of each result it receives.
        val completion = Continuation<Any?>(EmptyCoroutineContext) { completed += it.getOrNull() ?: it.exceptionOrNull() }
        fun lambda() = object : SuspendLambda(1, completion) {
            // invokeSuspend triples a resumed Int and rethrows a failure, so the completion gets 6
            // for 2 and gets the failure itself.
            override fun invokeSuspend(result: kotlin.Result<Any?>) = result.getOrThrow() as Int * 3
        }
        val failure = IllegalStateException()
        lambda().resume(2)
        lambda().resumeWithException(failure)
        assertEquals(listOf(6, failure), completed)
    }

    @Test
    fun propertyReferencesAreEqualByOwnerNameSignatureAndReceiver() {
        val receiver = StringBuilder()
        // Equality takes the receiver into account, but the hash code does not: a reference bound
        // to a plain Any hashes the same as one bound to the StringBuilder.
        val reference = `a$b`(receiver)
        assertEquals(reference, `a$b`(receiver))
        assertNotEquals(reference, `a$b`(StringBuilder()))
        assertEquals(reference.hashCode(), `a$b`(Any()).hashCode())
        assertEquals("StringBuilder", reference.invoke())
        assertEquals("property classSimpleName (Kotlin reflection is not available)", reference.toString())

        // Small single-purpose helpers: the annotation instance equals a fresh one, null passes
        // the first predicate, an Int fails the second, and the filter rejects plain text.
        assertEquals(EmptyAnnotation.INSTANCE, EmptyAnnotation())
        assertTrue(StringOrNullPredicate().apply(null))
        assertFalse(StringOrNullPredicate2().apply(1))
        assertFalse(NetworkInfoFilter().test("text"))
    }
}
