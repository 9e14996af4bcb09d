/*
 * Tests the main-thread helpers on Robolectric's main looper, whose queued tasks run only when the
 * test idles it. make must give an asynchronous Handler on the given looper. The dispatcher, read
 * by reflection from MainThreadHandlers, must queue work rather than run it, offer an immediate
 * variant that skips dispatch only on the main thread, and time coroutine delays and timeouts by
 * the looper's clock.
 */
package mainthread

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainThreadHandlersTest {
    private val main = Looper.getMainLooper()

    /**
     * get(null) works only because the field is static.
     */
    private val dispatcher: HandlerBackedDispatcher =
        Class.forName("mainthread.MainThreadHandlers").getDeclaredField("mainDispatcher")
            .apply { isAccessible = true }.get(null) as HandlerBackedDispatcher

    /**
     * Advances the looper clock by ms and runs every task that falls due on the way.
     */
    private fun idle(ms: Long) = shadowOf(main).idleFor(Duration.ofMillis(ms))

    @Test fun makeGivesAnAsyncHandlerAndTheMainDispatcherPostsOrRunsInPlace() {
        val handler = make(main)
        assertSame(main, handler.looper)
        val msg = Message.obtain(handler) {}
        handler.sendMessage(msg)
        // The flag is set only because the handler from make is asynchronous; a plain Handler
        // would leave it false.
        assertTrue(msg.isAsynchronous)

        var ran = false
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { ran = true })
        // Still false before idling, which shows dispatch queued the block instead of running it
        // inline.
        assertFalse(ran)
        shadowOf(main).idle()
        assertTrue(ran)

        assertTrue(dispatcher.isDispatchNeeded(EmptyCoroutineContext))
        assertFalse(dispatcher.immediate.isDispatchNeeded(EmptyCoroutineContext))
        assertSame(dispatcher.immediate, dispatcher.immediate.immediate)
        var offThread: Boolean? = null
        // join makes the other thread finish before the value is checked; off the main thread even
        // the immediate dispatcher needs a dispatch.
        Thread { offThread = dispatcher.immediate.isDispatchNeeded(EmptyCoroutineContext) }.apply { start(); join() }
        assertEquals(true, offThread)
    }

    @Test fun delaysAndTimeoutsRunOnTheLooperClock() {
        val events = mutableListOf<String>()
        val scope = CoroutineScope(dispatcher)
        scope.launch { delay(1_000); events += "delay" }
        scope.launch { events += "timeout:" + withTimeoutOrNull(500) { delay(2_000); "late" } }
        val cancelled = scope.launch { delay(3_000); events += "cancelled ran" }
        // Runs the three launch bodies at clock 0, so each delay is timed from 0.
        shadowOf(main).idle()
        idle(499)
        assertEquals(emptyList<String>(), events)
        // At 500 ms the 500 ms timeout beats the inner 2,000 ms delay, so withTimeoutOrNull gives
        // null and the entry reads timeout:null.
        idle(1)
        assertEquals(listOf("timeout:null"), events)
        // 500 ms more reaches 1,000 ms, when the first delay ends.
        idle(500)
        assertEquals(listOf("timeout:null", "delay"), events)
        cancelled.cancel()
        shadowOf(main).idle()
        // A posted Runnable travels in a Message whose what is 0, so hasMessages(0) finds any
        // pending posted callback.
        val handler = HandlerBackedDispatcher::class.java.getDeclaredField("handler")
            .apply { isAccessible = true }.get(dispatcher) as Handler
        assertFalse(handler.hasMessages(0)) // the cancelled delay's callback is removed
        // The clock passes the 3,000 ms mark, and a count that stays at 2 shows the cancelled body
        // never ran.
        idle(5_000)
        assertEquals(2, events.size)
    }
}
