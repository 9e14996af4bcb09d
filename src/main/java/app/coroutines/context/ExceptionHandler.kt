/*
 * Context element, looked up by ExceptionHandlerKey, that receives an exception along with the
 * context where it arose.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext

interface ExceptionHandler : CoroutineContext.Element {
    object ExceptionHandlerKey : CoroutineContext.Key<ExceptionHandler>

    fun handleException(
        context: CoroutineContext,
        exception: Throwable
    )
}
