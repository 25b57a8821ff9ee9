/*
 * Concrete binding that wires one click target to the create-account view model. The constructor
 * maps the layout's views into a five-slot array, hands them to the base, tags the root with this
 * binding and calls invalidateAll. executeBindings then attaches the click listener on a full
 * refresh. onClick reads the current view model when the click happens, so replacing the model
 * needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.R;
import com.teltavel.wallet.view.HorizontalMultilineLayout;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

import callback.ClickHandler;
import kotlin.Unit;

public class CreateAccountBinding4 extends CreateAccountBaseBinding2 implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Values are slots in the array that mapBindings fills; slots 0 and 1, cast below to the
        // root ConstraintLayout and the headline, have no entry here.
        viewIndexMap.put(R.id.textViewHeadline, 2);
        viewIndexMap.put(R.id.textViewDescription, 3);
        viewIndexMap.put(2131363210, 4);
    }

    public CreateAccountBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIndexMap));
    }

    private CreateAccountBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (HorizontalMultilineLayout) bindings[4]
        );
        this.headlineText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view-model bit is dropped;
            // executeBindings acts only on bit 2, so nothing is lost.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 34 is accepted, and any other id returns false; a value that is not a
        // CreateAccountViewModel throws ClassCastException.
        if (34 != variableId) {
            return false;
        }
        setCreateAccountViewModel((CreateAccountViewModel) variable);
        return true;
    }

    @Override
    public void setCreateAccountViewModel(@Nullable CreateAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so flags set while binding runs are
            // kept for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags2 & 2) != 0) {
            this.headlineText.setOnClickListener(clickListener);
        }
    }

    // Clears the entered words and signals completion when there are any
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the later calls use the same
        // model.
        CreateAccountViewModel ViewModel = this.viewModel;
        boolean hasViewModel = (ViewModel != null);
        if (hasViewModel && !ViewModel.getEnteredWords().isEmpty()) {
            ViewModel.getEnteredWords().clear();
            ViewModel.getDoneEvent().setValue(Unit.INSTANCE);
        }
    }
}
