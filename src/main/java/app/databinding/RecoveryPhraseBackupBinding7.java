/*
 * Concrete binding for a screen with a headline, a description and a try-again button, holding a
 * RecoveryPhraseBackupViewModel. The view model is stored but never pushed into views, so the
 * dirty flags only track a pending pass, which executeBindings clears.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavel.wallet.R;

public class RecoveryPhraseBackupBinding7 extends RecoveryPhraseBackupBinding6 {

    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All three child views are looked up by id at slots 1 to 3. Slot 0, the ConstraintLayout
        // root, is found by its tag, which the constructor clears.
        sViewsWithIds.put(R.id.textViewHeadline, 1);
        sViewsWithIds.put(R.id.textViewDescription, 2);
        sViewsWithIds.put(R.id.buttonTryAgain, 3);
    }

    public long dirtyFlags = -1L;

    public RecoveryPhraseBackupBinding7(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecoveryPhraseBackupBinding7(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 is cast to Button and slots 2 and 1 to TextView; each cast must match the view at
        // that index, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * This setter marks no dirty bit and requests no rebind, so replacing the view model leaves
     * every view untouched.
     */
    @Override
    public void setViewModel(com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Nothing is bound, so clearing the flags ends the pending state started by the initial -1 or
     * by invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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

    /**
     * Replaces the flags with 0x2 and schedules a pass, which only clears them.
     */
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
        // Id 34 is accepted, stored as the view model and reported as set.
        if (34 == variableId) {
            setViewModel((com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel) variable);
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
