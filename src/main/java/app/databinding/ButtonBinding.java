/*
 * Abstract binding for the invalid-recovery-phrase layout, keeping only a reference to its button
 * and created through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int sDefault = 0;
    public final Button button;

    /**
     * The two text views are accepted but not stored; only the button is kept.
     */
    public ButtonBinding(Object bindingComponent, View view, int i, Button button, TextView textFirst, TextView textSecond) {
        super(bindingComponent, view, i);
        this.button = button;
    }

    /**
     * Inflates with the default component; the result is cast to this type, so the layout must be
     * bound by a subclass of it.
     */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_invalid_recovery_phrase, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
