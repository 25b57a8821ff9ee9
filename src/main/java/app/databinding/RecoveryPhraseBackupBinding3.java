/*
 * Binds the recovery phrase backup layout, which holds a headline, a description, a step row and
 * four ellipse views. The constructor maps eight views and hands seven of them to the base class.
 * It has no observer slots, and its only variable, the view model, is stored but never read by a
 * binding, so each rebind just resets dirtyFlags to zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;

/**
 * Binding for the recovery phrase backup layout. No view takes a bound value, so executeBindings() only clears
 * the flags.
 */
public class RecoveryPhraseBackupBinding3 extends AbstractRecoveryPhraseBackupBinding  {

    /**
     * Gives slots 1 to 7 to views found by id; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.teltavel.wallet.R.id.textViewHeadline, 1);
        viewIds.put(com.teltavel.wallet.R.id.textViewDescription, 2);
        viewIds.put(com.teltavel.wallet.R.id.steps, 3);
        viewIds.put(com.teltavel.wallet.R.id.ellipse2, 4);
        viewIds.put(com.teltavel.wallet.R.id.ellipse3, 5);
        viewIds.put(com.teltavel.wallet.R.id.ellipse1, 6);
        viewIds.put(com.teltavel.wallet.R.id.ellipse4, 7);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll() sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public RecoveryPhraseBackupBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private RecoveryPhraseBackupBinding3(androidx.databinding.DataBindingComponent bindingComponent0, View view1, Object[] bindingASObjectArray2) {
        // The 0 means no LiveData or observable slots, so onFieldChange is never given a source to
        // handle.
        super(bindingComponent0, view1, 0
                , (android.view.View) bindingASObjectArray2[6]
                , (android.view.View) bindingASObjectArray2[4]
                , (android.view.View) bindingASObjectArray2[5]
                , (android.view.View) bindingASObjectArray2[7]
                , (android.widget.LinearLayout) bindingASObjectArray2[3]
                , (android.widget.TextView) bindingASObjectArray2[2]
                , (android.widget.TextView) bindingASObjectArray2[1]
        );

        androidx.constraintlayout.widget.ConstraintLayout constraintLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingASObjectArray2[0];
        constraintLayout0.setTag(null);
        view1.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // invalidate target instances
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x2 only. executeBindings() clears it without touching a view, and hasPendingBindings() reports pending work until
     * then.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 34 selects the view model; any other id returns false.
        if (34 == variableId) {
            this.setRecoveryPhraseBackupViewModel((RecoveryPhraseBackupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecoveryPhraseBackupViewModel(RecoveryPhraseBackupViewModel RecoveryPhraseBackupViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, because no view
        // reads it.
        this.mRecoveryPhraseBackupViewModel = RecoveryPhraseBackupViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
