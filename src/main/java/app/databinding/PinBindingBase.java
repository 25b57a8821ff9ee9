/*
 * Holds the title TextView of one keypad key and the PinViewModel and PinKey variables that the
 * concrete binding sets. The getters return whatever the setters last stored, or null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.PinKey;
import com.teltavel.wallet.viewmodel.PinViewModel;

/**
 * Base binding for a single PIN keypad key.
 */

public abstract class PinBindingBase extends ViewDataBinding {

    // widgets
    @NonNull
    public final TextView title;

    // variables
    @Nullable
    protected PinViewModel mPinViewModel;
    @Nullable
    protected PinKey mPinKey;

    /**
     * arg3 is the number of observed local fields handed to ViewDataBinding, and arg4 is the key's
     * title view.
     */
    public PinBindingBase(Object arg1, View arg2, int arg3, TextView arg4) {
        super(arg1, arg2, arg3);
        this.title = arg4;
    }

    public abstract void setPinViewModel(@Nullable PinViewModel arg1);

    public abstract void setPinKey(@Nullable PinKey arg1);

    public PinViewModel getPinViewModel() {
        return mPinViewModel;
    }

    public PinKey getPinKey() {
        return mPinKey;
    }
}
