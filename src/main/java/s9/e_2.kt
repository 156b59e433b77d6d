package s9

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor

object e_2 {
    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val mainDispatcher: d?

    init {
        // The main-thread dispatcher is built eagerly; a failure leaves it null
        mainDispatcher = runCatching { c_2(a(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun a(mainLooper: Looper): Handler {
        // On API 28+ the public createAsync is called; older releases use the hidden async-flag
        // constructor, falling back to an ordinary Handler when it is absent.
        return if (Build.VERSION.SDK_INT >= 28) {
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            val handler = createAsync.invoke(null, mainLooper)
            handler as Handler
        } else {
            val c: Constructor<Handler>
            try {
                c = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
            } catch (e: NoSuchMethodException) {
                return Handler(mainLooper)
            }

            c.newInstance(mainLooper, null, java.lang.Boolean.TRUE)
        }
    }
}
