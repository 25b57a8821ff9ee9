/*
 * Binds the confirmation dialog's title, message and both button labels, and routes the two button
 * clicks back to ConfirmDialogActivity. Each setter stores a value, sets a dirty bit (title 1,
 * positive label 2, activity 4, message 8, negative label 16) and requests a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites each view whose own bit or
 * the full-rebind bit 32 is set. The activity bit drives no view; the activity is read only when a
 * button is clicked.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.teltavel.wallet.BaseActivity;
import com.teltavel.wallet.ConfirmDialogActivity;
import com.teltavel.wallet.R;
import callback.ClickHandler;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding implements ClickHandler.Listener {

    /**
     * The header and handle ids map to slots 5 and 6 of the seven-slot array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.handle, 6);
    }

    public final TextView titleText;
    public final TextView messageText;
    public final Button cancelButton;

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener confirmClickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 32 before any
     * pass.
     */
    public long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the confirm button and slot 0 the container. Slots 1 to 3 hold the title, the
        // message and the cancel button kept below.
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (View) bindings[6],
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[5]
        );
        this.confirmButton.setTag(null);

        this.container.setTag(null);

        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);

        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);

        // Registers this binding on the root under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Source ids 1 and 2 are what onClick switches on: 1 for cancel and 2 for confirm,
        // matching the buttons they are attached to in executeBindings.
        this.cancelClickListener = new ClickHandler(this, 1);
        this.confirmClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setActivity(ConfirmDialogActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMessage(CharSequence message) {
        this.mMessage = message;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPositiveLabel(String positiveLabel) {
        this.mPositiveLabel = positiveLabel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setNegativeLabel(String negativeLabel) {
        this.mNegativeLabel = negativeLabel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }


    // Source 1 closes the dialog; source 2 returns the activity's data as the result and closes it.
    @Override
    public final void onClick(int _sourceId, View view) {
        switch (_sourceId) {
            case 1: {
                // Only finish is needed here, so the activity is held as a BaseActivity. A null
                // activity makes the click do nothing.
                BaseActivity activity = this.mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }

            case 2:
                ConfirmDialogActivity activity = this.mActivity;
                if (activity != null) {
                    Intent intent = new Intent();
                    // The result data's value is put under the "data" extra of a new Intent. That
                    // Intent is set as the RESULT_OK result before finish, so the result is in
                    // place while the activity is still running.
                    intent.putExtra("data", activity.getResultData().getValue());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final String negativeLabel = this.mNegativeLabel;
        final String title = this.mTitle;
        final CharSequence message = this.mMessage;
        final String positiveLabel = this.mPositiveLabel;

        // Each mask pairs one variable's bit with 32: 33 title, 34 positive label, 40 message, 48
        // negative label. Example: setMessage sets 8, and 8 & 40 is nonzero, so only the message
        // text is rewritten.
        long titleChanged = dirtyFlags & 33;
        long positiveLabelChanged = dirtyFlags & 34;
        long messageChanged = dirtyFlags & 40;
        long negativeLabelChanged = dirtyFlags & 48;
        // Listeners are attached only on a full rebind; a setter alone never reattaches them.
        if ((dirtyFlags & 32) != 0L) {
            this.confirmButton.setOnClickListener(confirmClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }

        if (negativeLabelChanged != 0L) {
            // A null label blanks the button text.
            TextViewBindingAdapter.setText(this.cancelButton, negativeLabel);
        }

        if (positiveLabelChanged != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, positiveLabel);
        }

        if (messageChanged != 0L) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }

        if (titleChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets only 32; bit 4 is not needed, since no view depends on the activity.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, its local field count being 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object
            variable) {
        // Unknown ids return false, so the caller can tell that the layout lacks that variable. A
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            this.setTitle((String) variable);
        } else if (30 == variableId) {
            this.setPositiveLabel((String) variable);
        } else if (3 == variableId) {
            this.setActivity((ConfirmDialogActivity) variable);
        } else if (18 == variableId) {
            this.setMessage((CharSequence) variable);
        } else if (35 == variableId) {
            this.setNegativeLabel((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
