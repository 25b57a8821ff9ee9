package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

@JvmField
internal val mainHandlerMain: MainHandlerDispatcher? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull() as MainHandlerDispatcher?

@Volatile
private var choreographer: Choreographer? = null

/**
 * Creates a handler for [looper]; when [async] is set, its messages are not held back by sync barriers.
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) return Handler(looper)
    if (Build.VERSION.SDK_INT >= 28) {
        // API 28 and later offer createAsync, reached here by reflection.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.java
        )
    } catch (e: NoSuchMethodException) {
        // Hidden constructor absent. Fall back to a plain handler.
        return Handler(looper)
    }
    // The final true makes every message this handler posts asynchronous.
    return constructor.newInstance(looper, null, true)
}
