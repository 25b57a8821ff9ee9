package typer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the base view of the HTextView library (not served on Maven Central), under the
 * name the tree uses: a text view that animates the text it is given and tells one listener when
 * the animation is done.
 */
public abstract class TyperView extends AppCompatTextView {

    /**
     * The listener told when the animation has shown the whole text.
     */
    public TyperCompleteListener K;

    public TyperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationListener(TyperCompleteListener listener) {
        K = listener;
    }

    public abstract void animateText(CharSequence text);
}
