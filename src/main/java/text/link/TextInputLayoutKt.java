package text.link;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutKt {
    /**
     * A static helper that takes the layout as its first argument and passes the listener to its
     * setEndIconOnClickListener.
     */
    public static final void setEndIconClickListener(TextInputLayout $this$setEndIconClickListener, View.OnClickListener clickListener) {
        $this$setEndIconClickListener.setEndIconOnClickListener(clickListener);
    }
}
