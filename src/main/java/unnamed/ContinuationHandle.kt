package unnamed

import kotlin.coroutines.Continuation

/** A continuation that a CancellableContinuation extends. */
interface ContinuationHandle<T> : Continuation<T>

/** Token returned by a successful tryResume and handed back to complete the resume. */
class ResumeToken

/** The dispatcher that resumeUndispatched runs on. */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher

/** The coroutine context that a handler failure is reported to. */
typealias ExecutionContext = kotlin.coroutines.CoroutineContext
