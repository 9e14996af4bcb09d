@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.context

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers

/**
 * Merges two contexts.
 *
 * If neither context has [CopyableThreadContextElement] instances, the result is
 * `context + addedContext`.
 *
 * Otherwise every copyable element of context is handled as follows:
 * - If [addedContext] has no element with the same key, the element is copied with
 *   [CopyableThreadContextElement.copyForChild] when [isNewCoroutine] is `true`, and kept as is otherwise.
 * - If [addedContext] has an element with the same key, that key is removed from [addedContext]
 *   and the result of [CopyableThreadContextElement.mergeForChild] is used instead.
 * Copyable elements that remain in [addedContext] are copied for the child before the
 * remaining [addedContext] is added to the result.
 */
fun mergeContexts(
    context: CoroutineContext,
    addedContext: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    val hasCopyable: Boolean = context.hasCopyableElements()

    val hasAdded: Boolean = addedContext.hasCopyableElements()

    if (hasCopyable || hasAdded) {
        val ref = Ref.ObjectRef<CoroutineContext>().apply { element = addedContext }

        val folded: CoroutineContext = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
            if (element is CopyableThreadContextElement<*>) {
                val current: CopyableThreadContextElement<*> = element

                val removed: Any? = ref.element[current.key]

                if (removed == null) {
                    acc + (if (isNewCoroutine) current.copyForChild() else current)
                } else {
                    ref.element = ref.element.minusKey(current.key)
                    acc + current.mergeForChild(removed as CoroutineContext.Element)
                }
            } else {
                acc + element
            }
        }

        val result = if (hasAdded) {
            ref.element.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
                if (element is CopyableThreadContextElement<*>) {
                    val current: CopyableThreadContextElement<*> = element

                    acc + current.copyForChild()
                } else {
                    acc + element
                }
            }
        } else {
            ref.element
        }

        return folded + result;
    }

    return context + addedContext
}

/**
 * Creates a context for a new coroutine. It installs [Dispatchers.Default] when no other dispatcher or
 * [ContinuationInterceptor] is specified.
 */
fun newCoroutineContext(
    scope: CoroutineScope,
    context: CoroutineContext
): CoroutineContext {
    val combined: CoroutineContext = mergeContexts(scope.coroutineContext, context, true)

    return if ((combined !== Dispatchers.Default) && (combined[ContinuationInterceptor] == null)) {
        combined + Dispatchers.Default;
    } else {
        combined;
    }
}

/**
 * Walks the caller frames of [continuation] up to the nearest [ScopedDispatchedContinuation]
 * (stopping at a [DispatchedCoroutine]) and stores [context] and [state] there for later restoration.
 */
internal fun saveUndispatchedState(continuation: Continuation<*>, context: CoroutineContext, state: Any?): ScopedDispatchedContinuation<*>? {
    if ((continuation !is CoroutineStackFrame) || context[ThreadStateMarker] == null) {
        return null
    }

    var completion: CoroutineStackFrame = continuation;
    var scoped: ScopedDispatchedContinuation<*>? = null

    while (completion !is DispatchedCoroutine<*>) {
        completion = completion.callerFrame ?: break

        if (completion is ScopedDispatchedContinuation<*>){
            scoped = completion
            break;
        }
    }

    scoped?.undispatchedState?.set(context to state)


    return scoped;
}

fun CoroutineContext.hasCopyableElements(): Boolean {
    return fold(false) { has, element ->
        has or (element is CopyableThreadContextElement<*>)
    }
}
