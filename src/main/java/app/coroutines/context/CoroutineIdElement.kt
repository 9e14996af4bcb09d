/*
 * Context element with no data, found in a coroutine context through its companion key
 * CoroutineIdKey.
 */
package app.coroutines.context

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineIdElement : AbstractCoroutineContextElement(CoroutineIdKey) {
    companion object CoroutineIdKey : CoroutineContext.Key<CoroutineIdElement>
}
