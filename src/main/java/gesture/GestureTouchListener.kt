package gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener for screens shown as a sheet: a fling reports onSwipe, a single tap reports
 * onTap with the tap's window coordinates.
 */
abstract class GestureTouchListener(context: Context) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            onSwipe()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e.rawX, e.rawY)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    abstract fun onSwipe()

    abstract fun onTap(x: Float, y: Float)
}
