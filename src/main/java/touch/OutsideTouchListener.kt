package touch

import android.content.Context
import gesture.GestureTouchListener

/**
 * The sheet gestures of [GestureTouchListener] under the account picker's names: a swipe is an
 * outside click, a tap is a touch at its coordinates.
 */
abstract class OutsideTouchListener(context: Context) : GestureTouchListener(context) {

    override fun onSwipe() = onOutsideClick()

    override fun onTap(x: Float, y: Float) = onTouchAt(x, y)

    abstract fun onOutsideClick()

    abstract fun onTouchAt(x: Float, y: Float)
}
