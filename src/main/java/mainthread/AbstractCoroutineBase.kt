/*
 * Abstract base combining a main coroutine dispatcher with Delay, opting into internal coroutine
 * APIs.
 */
package mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class AbstractCoroutineBase : MainCoroutineDispatcher(), Delay
