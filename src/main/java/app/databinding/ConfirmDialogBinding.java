/*
 * Carries the state of a confirmation dialog: a title, positive and negative labels, a message and
 * the owning ConfirmDialogActivity, with the confirm button and a FrameLayout container kept as
 * view fields. Setters are abstract and each getter only echoes its protected field. Unlike the
 * other screen bindings, it declares no inflate factory of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.ConfirmDialogActivity;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final FrameLayout container;

    protected String mTitle;

    protected String mPositiveLabel;

    protected String mNegativeLabel;

    /**
     * A CharSequence rather than a String, so styled text such as spans can be kept intact when
     * shown.
     */
    protected CharSequence mMessage;

    protected ConfirmDialogActivity mActivity;

    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, View infoIcon, FrameLayout container, LinearLayout buttonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
    }

    public abstract void setTitle(String title);

    public abstract void setPositiveLabel(String positiveLabel);

    public abstract void setNegativeLabel(String negativeLabel);

    public abstract void setMessage(CharSequence message);

    /**
     * The activity is a bound variable like the texts, so layout expressions can reach it through
     * the binding.
     */
    public abstract void setActivity(ConfirmDialogActivity activity);

    public String getTitle() {
        return mTitle;
    }

    public String getPositiveLabel() {
        return mPositiveLabel;
    }

    public String getNegativeLabel() {
        return mNegativeLabel;
    }

    public CharSequence getMessage() {
        return mMessage;
    }

    public ConfirmDialogActivity getActivity() {
        return mActivity;
    }
}
