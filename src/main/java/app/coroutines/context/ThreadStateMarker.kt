/*
 * Defines a singleton context element that is its own key, so a lookup like
 * context[ThreadStateMarker] finds it.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext

object ThreadStateMarker: CoroutineContext.Element, CoroutineContext.Key<ThreadStateMarker> {
    override val key: CoroutineContext.Key<*> get() = this

    /**
     * Folding visits only this one element, calling operation once with initial.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)
}
