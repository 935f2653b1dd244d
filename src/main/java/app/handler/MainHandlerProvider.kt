/*
 * Builds Handlers bound to a Looper, optionally asynchronous, and at object initialization exposes
 * a main-thread coroutine dispatcher made from an async main-looper handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as MainHandler
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerProvider {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val mainHandler: MainHandler? = runCatching {
        val looper = Looper.getMainLooper()
        createHandler(looper, true).asCoroutineDispatcher()
    }.getOrNull()

    /**
     * Creates a handler for the looper; an async one is looked up by reflection,
     * falling back to a plain handler when no such constructor exists.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)
        // API 28 and above offer the static createAsync factory, invoked with a null receiver;
        // older releases try the three-argument constructor whose boolean requests async delivery.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
        }
        return Handler(looper)
    }
}
