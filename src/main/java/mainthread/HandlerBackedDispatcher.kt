/*
 * Schedules coroutine work on one Handler. dispatch posts blocks, and isDispatchNeeded decides
 * when posting can be skipped. Both delay paths use postDelayed with a capped delay, and they
 * remove the runnable on cancellation or disposal.
 */
package mainthread

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Main dispatcher that runs blocks on handler. With invokeImmediately, a block already on the
 * handler's looper runs in place instead of being posted.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal class HandlerBackedDispatcher(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : AbstractCoroutineBase() {

    /**
     * Built once per instance. The twin it creates has invokeImmediately set to true, so its own
     * immediate is itself.
     */
    override val immediate: HandlerBackedDispatcher =
        if (invokeImmediately) this else HandlerBackedDispatcher(handler, name, true)

    /**
     * An immediate dispatcher called on the handler's looper thread returns false, and the block
     * runs in place. Called from any other thread, it returns true.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: CancellableContinuation<Unit>
    ) {
        // The runnable already runs on the handler's thread, so it resumes the continuation
        // without a second dispatch.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableHandle {
        handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))
        return object : DisposableHandle {
            override fun dispose() {
                handler.removeCallbacks(block)
            }
        }
    }

    override fun toString(): String {
        val str = name ?: handler.toString()
        // For example, a null name on the immediate twin gives the handler's own text plus
        // .immediate.
        return if (invokeImmediately) "$str.immediate" else str
    }

    private companion object {
        // Longer delays overflow Handler's uptime arithmetic.
        const val MAX_DELAY = Long.MAX_VALUE / 2
    }
}
