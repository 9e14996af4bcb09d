/*
 * Tests the package's coroutine-context helpers. mergeContexts copies or merges
 * CopyableThreadContextElements when a context is added to a parent, and newCoroutineContext adds
 * Dispatchers.Default only when no interceptor is present. A ScopedDispatchedContinuation must
 * resume its caller with the caller's thread-locals back in place. The local Tag element records a
 * copy as "-copy" and a merge as "+", so each value shows which path produced it. The file
 * suppressions let the test call kotlinx.coroutines internals such as startUndispatchedOrReturn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)

package app.coroutines.context

import java.io.IOException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under Robolectric: kotlinx.coroutines looks up android.os.Build, and on the plain class path that
 * fails and breaks the Robolectric tests run later in the same JVM. */
@RunWith(RobolectricTestRunner::class)
class ContextUtilsTest {
    /**
     * Two keys are needed: KeyA is present on both sides and gets merged, while KeyB appears only
     * in the added context and gets copied.
     */
    private object KeyA : CoroutineContext.Key<Tag>
    private object KeyB : CoroutineContext.Key<Tag>

    /**
     * Holds no thread state; only its value string changes, through copyForChild and
     * mergeForChild.
     */
    private class Tag(override val key: CoroutineContext.Key<Tag>, val value: String) : CopyableThreadContextElement<Unit> {
        override fun updateThreadContext(context: CoroutineContext) {}
        override fun restoreThreadContext(context: CoroutineContext, oldState: Unit) {}
        override fun copyForChild() = Tag(key, "$value-copy")
        override fun mergeForChild(overwritingElement: CoroutineContext.Element) =
            Tag(key, "$value+${(overwritingElement as Tag).value}")
    }

    private val a = Tag(KeyA, "a")
    private val name = CoroutineName("n")

    @Test fun mergeContextsCopiesKeepsAndMergesCopyableElements() {
        // With the flag false and nothing added, the parent's element is kept as the same
        // instance.
        assertSame(a, mergeContexts(a + name, EmptyCoroutineContext, false)[KeyA])
        // With the flag true the parent's element goes through copyForChild, so "a" becomes
        // "a-copy".
        assertEquals("a-copy", mergeContexts(a + name, EmptyCoroutineContext, true)[KeyA]!!.value)

        // Expected results: the parent's "a" merged with the added "x" gives "a+x", the added-only
        // "b" is copied to "b-copy", and the plain CoroutineName "m" replaces "n".
        val merged = mergeContexts(a + name, Tag(KeyA, "x") + Tag(KeyB, "b") + CoroutineName("m"), false)
        assertEquals("a+x", merged[KeyA]!!.value)
        assertEquals("b-copy", merged[KeyB]!!.value)
        assertEquals("m", merged[CoroutineName]!!.name)
        // An added copyable element is copied even when the parent holds none.
        assertEquals("b-copy", mergeContexts(name, Tag(KeyB, "b"), false)[KeyB]!!.value)

        val job = Job()
        // When neither side has copyable elements, the result equals the plain sum of the two
        // contexts.
        assertEquals(name + job, mergeContexts(name, job, true))
        assertTrue((name + a).hasCopyableElements())
        assertFalse((name + job).hasCopyableElements())
    }

    @Test fun newCoroutineContextAddsDefaultOnlyWithoutInterceptor() {
        // The scope has no interceptor, so newCoroutineContext must supply Dispatchers.Default and
        // copy Tag a for the child.
        val scope = CoroutineScope(a)
        val ctx = newCoroutineContext(scope, name)
        assertSame(Dispatchers.Default, ctx[ContinuationInterceptor])
        assertEquals("a-copy", ctx[KeyA]!!.value)
        assertEquals("n", ctx[CoroutineName]!!.name)
        // An interceptor in the added context, or in the scope itself, is kept instead of the
        // default.
        assertSame(Dispatchers.IO, newCoroutineContext(scope, Dispatchers.IO)[ContinuationInterceptor])
        assertSame(Dispatchers.Unconfined,
            newCoroutineContext(CoroutineScope(Dispatchers.Unconfined), name)[ContinuationInterceptor])
    }

    /**
     * Runs block undispatched in the caller's frame, wrapped in a ScopedDispatchedContinuation; if
     * the block suspends, the wrapper must later resume uCont with the result or the failure.
     */
    private suspend fun <T> scoped(block: suspend CoroutineScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val c = ScopedDispatchedContinuation(uCont.context, uCont)
            c.startUndispatchedOrReturn(c, block)
        }

    @Test fun scopedContinuationResumesCallerAfterSuspension() {
        val local = ThreadLocal<String>()
        // On its own scope, so that a caller never resumed fails by the timeout instead of hanging.
        val run = CoroutineScope(Dispatchers.Default).async(local.asContextElement("outer")) {
            // withContext switches to IO with "inner" as the thread-local value; once it returns,
            // the caller must see "outer" again.
            val v = scoped { withContext(Dispatchers.IO + local.asContextElement("inner")) { local.get() } }
            assertEquals("inner", v)
            assertEquals("outer", local.get())
            // yield forces a real suspension, so the IOException reaches the caller through
            // resumption rather than a direct throw.
            val e = runCatching { scoped { yield(); throw IOException("x") } }.exceptionOrNull()
            assertEquals("x", (e as IOException).message)
            assertEquals("outer", local.get())
        }
        // Waiting is bounded at five seconds.
        runBlocking { withTimeout(5_000) { run.await() } }
    }
}
