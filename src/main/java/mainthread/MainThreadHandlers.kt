/*
 * Builds an asynchronous Handler on the main looper and wraps it in a HandlerBackedDispatcher that
 * is held in a private field. Handler creation picks a reflective path by API level. Any failure
 * while building leaves mainDispatcher null instead of crashing file initialization.
 */
@file:JvmName("MainThreadHandlers")

package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

@Volatile
private var choreographer: Choreographer? = null

// Creates an asynchronous handler; before API 28 the hidden constructor is used
@VisibleForTesting
fun make(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28 and later, createAsync is looked up by reflection and called statically with a
        // null receiver.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else try {
        // The third argument, true, asks for an async handler. Only NoSuchMethodException falls
        // back to a plain Handler, and other reflection errors propagate.
        val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        constructor.newInstance(looper, null, java.lang.Boolean.valueOf(true))
    } catch (ignored: NoSuchMethodException) {
        Handler(looper)
    }
}

/**
 * Any exception from make or the dispatcher constructor becomes null here.
 */
private val mainDispatcher: AbstractCoroutineBase? = runCatching {
    HandlerBackedDispatcher(make(Looper.getMainLooper()), null, false)
}.getOrNull()
