/*
 * Concrete restore-account binding that maps a continue button and two text views and turns a tap
 * on the button into notifyVerify on the bound RestoreAccountViewModel. setViewModel marks dirty
 * bit 0x1 and invalidateAll sets 0x2. Only 0x2 leads to work in executeBindings, which attaches
 * the click listener.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;

import com.teltavel.wallet.R;

public class RestoreAccountBinding6 extends RestoreAccountBinding5 implements ClickHandler.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The headline and description are found by id at slots 2 and 3. The button at slot 1 and
        // the root at slot 0 are found by their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.textViewHeadline, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
    }

    public final android.view.View.OnClickListener submitClickListener;

    public long dirtyFlags = -1L;

    public RestoreAccountBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RestoreAccountBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.continueButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        submitClickListener = new ClickHandler(this, 1);
        // Schedules the first pass with bit 0x2; that pass attaches submitClickListener, built
        // with sourceId 1, to continueButton.
        invalidateAll();
    }

    /**
     * Marks 0x1, announces property 34 and requests a rebind. The listener needs no reattaching,
     * because onClick reads mViewModel when the tap happens, so the next tap uses the new view
     * model.
     */
    @Override
    public void setViewModel(com.teltavel.wallet.viewmodel.RestoreAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * sourceId is not checked, because this binding has a single listener. If no view model is
     * set, the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.teltavel.wallet.viewmodel.RestoreAccountViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.notifyVerify();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 alone, from setViewModel, fails this test, so only invalidateAll or the initial
        // -1 attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(this.submitClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 34 is the only id accepted, and it is the same id that setViewModel announces.
        if (34 == variableId) {
            setViewModel((com.teltavel.wallet.viewmodel.RestoreAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
