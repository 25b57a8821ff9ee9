/*
 * Abstract data-binding base for the PIN screen layout. It stores an included PinBinding (the base
 * that PinLockoutBinding extends), ten included PinBindingBase bindings for the digit keys, and
 * the logo, progress, title, subtitle, status, error and hint views. Subclasses implement both
 * setters. Only the PinViewModel has a field and a getter here, so the subclass decides where the
 * base-activity model is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.view.PinProgressView;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.PinViewModel;

public abstract class PinBaseBinding extends ViewDataBinding {
    public final PinBinding includedBinding;
    public final ImageView logoImage;
    public final PinProgressView progressView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * One included binding per digit key. Key 9 comes first, then keys 0 to 8, in both the
     * fields and the constructor.
     */
    public final PinBindingBase keypadButton9;
    public final PinBindingBase keypadButton0;
    public final PinBindingBase keypadButton1;
    public final PinBindingBase keypadButton2;
    public final PinBindingBase keypadButton3;
    public final PinBindingBase keypadButton4;
    public final PinBindingBase keypadButton5;
    public final PinBindingBase keypadButton6;
    public final PinBindingBase keypadButton7;
    public final PinBindingBase keypadButton8;
    public final ImageView statusIcon;
    public final TextView errorText;
    public final TextView hintText;
    protected PinViewModel mPinViewModel;
    public static final int layoutVariant;

    /**
     * keypadContainer and statusContainer are accepted but not stored. Arguments are matched by
     * position, so passing the keys in 0-to-9 order would put key 0 in keypadButton9, key 1 in
     * keypadButton0, and so on, shifting every digit by one.
     */
    public PinBaseBinding(Object bindingComponent, View root, int localFieldCount,
                          PinBinding includedBinding, ImageView logoImage, View keypadContainer,
                          PinProgressView progressView, View statusContainer,
                          TextView titleText, TextView subtitleText,
                          PinBindingBase keypadButton9, PinBindingBase keypadButton0,
                          PinBindingBase keypadButton1, PinBindingBase keypadButton2,
                          PinBindingBase keypadButton3, PinBindingBase keypadButton4,
                          PinBindingBase keypadButton5, PinBindingBase keypadButton6,
                          PinBindingBase keypadButton7, PinBindingBase keypadButton8,
                          ImageView statusIcon, TextView errorText, TextView hintText) {
        // localFieldCount passes through unchanged and sets how many observable fields a subclass
        // can register; PinLockoutBinding, for example, passes 2 for its two LiveData fields.
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.logoImage = logoImage;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.keypadButton9 = keypadButton9;
        this.keypadButton0 = keypadButton0;
        this.keypadButton1 = keypadButton1;
        this.keypadButton2 = keypadButton2;
        this.keypadButton3 = keypadButton3;
        this.keypadButton4 = keypadButton4;
        this.keypadButton5 = keypadButton5;
        this.keypadButton6 = keypadButton6;
        this.keypadButton7 = keypadButton7;
        this.keypadButton8 = keypadButton8;
        this.statusIcon = statusIcon;
        this.errorText = errorText;
        this.hintText = hintText;
    }

    /**
     * No field in this class backs this setter, and it has no matching getter.
     */
    public abstract void setBaseActivityViewModel(@Nullable BaseActivityViewModel baseActivityViewModel);

    public abstract void setPinViewModel(@Nullable PinViewModel pinViewModel);

    static {
        // The single required assignment of the blank static final fixes layoutVariant at 0.
        layoutVariant = 0;
    }

    public PinViewModel getPinViewModel() {
        return mPinViewModel;
    }
}
