/*
 * Restores and hands off per-thread context state around resuming a scoped coroutine's
 * continuation. afterResume first undoes any state a nested resume left in this instance. It then
 * installs the continuation's thread elements and may record the old values in the nearest scoped
 * ancestor, so that either the ancestor or this call restores them, but not both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.context

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.recoverResult

/**
 * Scoped coroutine whose context is marked with [ThreadStateMarker].
 * Thread state that was saved for it while a nested continuation ran undispatched
 * is restored before the continuation is resumed.
 */
internal class ScopedDispatchedContinuation<T>(
    context: CoroutineContext,
    continuation: Continuation<T>
) : ScopeCoroutine<T>(
    if (context[ThreadStateMarker] == null) context + ThreadStateMarker else context,
    continuation
) {
    /**
     * The ThreadLocal belongs to each instance, so saved state is seen only on the thread that
     * stored it.
     */
    var undispatchedState: ThreadLocal<Pair<CoroutineContext, Any?>> = ThreadLocal()

    override fun afterResume(state: Any?) {
        val savedState = undispatchedState.get()
        if (savedState != null) {
            val (ctx, value) = savedState
            restoreThreadContext(ctx, value)
            undispatchedState.set(null)
        }
        val result = recoverResult(state, uCont)
        val continuation = uCont
        val scopedUndispatched: ScopedDispatchedContinuation<*>?
        val context = continuation.context
        val oldValue = updateThreadContext(context, null)
        if (oldValue !== NO_THREAD_ELEMENTS) {
            scopedUndispatched = saveUndispatchedState(continuation, context, oldValue)
        } else {
            scopedUndispatched = null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // If the ancestor's state is already gone, its own afterResume restored it, so a
            // second restore here is skipped.
            if (scopedUndispatched == null || scopedUndispatched.clearUndispatchedState()) {
                restoreThreadContext(context, oldValue)
            }
        }
    }

    /**
     * Returns true only when state was still pending, which tells the caller it must do the
     * restore itself.
     */
    fun clearUndispatchedState(): Boolean {
        if (undispatchedState.get() == null) {
            return false
        }
        undispatchedState.set(null)
        return true
    }
}
