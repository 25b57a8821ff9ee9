package gestures

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener that reports a horizontal fling: right to left as next, left to right as previous.
 */
abstract class SwipeDetector(context: Context) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            // A mostly vertical fling is no swipe.
            if (abs(dx) <= abs(e2.y - start.y)) return false
            if (dx < 0) onSwipeNext() else onSwipePrevious()
            return true
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    abstract fun onSwipeNext()

    abstract fun onSwipePrevious()
}
