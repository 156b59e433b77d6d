/*
 * Builds a main-thread coroutine dispatcher when the object is first used, from a handler that
 * asHandler makes for the main looper.
 */
package s9

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

import java.lang.reflect.Constructor

object MainDispatcherLoader {
    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val mainDispatcher: HandlerDispatcher?

    init {
        // The main-thread dispatcher is built eagerly; a failure leaves it null
        mainDispatcher = runCatching { asHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun asHandler(looper: Looper): Handler {
        // From API 28, Handler.createAsync is called through reflection. Older versions look up
        // the constructor that takes a looper, a callback and an async flag, and fall back to a
        // plain Handler if it is missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            try {
                constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }

            // Passing TRUE as the async flag makes the handler's messages asynchronous.
            constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
        }
    }
}
