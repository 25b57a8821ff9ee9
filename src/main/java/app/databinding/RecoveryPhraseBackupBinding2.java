/*
 * Binds a recovery-phrase backup layout to a RecoveryPhraseBackupViewModel through one
 * MutableLiveData<Boolean>, isPhraseVisible, which is bound both ways to a confirmation checkbox.
 * A rebind writes the value into the checkbox and enables the continue button, and checking or
 * unchecking the box writes back into the LiveData through
 * confirmCheckBoxandroidCheckedAttrChanged. Setting the view model or a LiveData change sets bits
 * in mDirtyFlags and requests a rebind, which executeBindings consumes. Clicking continue posts
 * the view model's invalid-phrase event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;
import kotlin.Unit;

public class RecoveryPhraseBackupBinding2 extends RecoveryPhraseBackupBinding implements callback.ClickHandler.Listener {

    /**
     * Layout ids of the views with no binding expression, mapped to bindings slots 3 to 11, after
     * the root (0) and the two tagged views (1 and 2).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewHeadline, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.textViewDescription, 5);
        sViewsWithIds.put(R.id.textViewDescription2, 6);
        sViewsWithIds.put(R.id.steps, 7);
        sViewsWithIds.put(R.id.ellipse1, 8);
        sViewsWithIds.put(R.id.ellipse2, 9);
        sViewsWithIds.put(R.id.ellipse3, 10);
        sViewsWithIds.put(R.id.ellipse4, 11);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener confirmCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes. The new state is written with setValue,
        // so this must run on the main thread, and nothing is written when there is no view model
        // or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isPhraseVisible()
            boolean status = confirmCheckBox.isChecked();
            // viewModel
            RecoveryPhraseBackupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.isPhraseVisible() != null
            boolean isPhraseVisibleJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                // viewModel.isPhraseVisible()
                MutableLiveData<java.lang.Boolean> isPhraseVisible = viewModel.isPhraseVisible();

                isPhraseVisibleJavaLangObjectNull = (isPhraseVisible) != (null);
                if (isPhraseVisibleJavaLangObjectNull) {
                    isPhraseVisible.setValue(status);
                }
            }
        }
    };

    /**
     * Bits: 0x1 isPhraseVisible LiveData, 0x4 viewModel, 0x8 full rebind; all ones until
     * invalidateAll sets 0x8 during construction.
     */
    public long mDirtyFlags = -1L;

    public RecoveryPhraseBackupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 views are collected: the root, two tagged views, and the nine listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RecoveryPhraseBackupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, 0, for isPhraseVisible.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (CheckBox) bindings[1]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.continueButton.setTag(null);
        this.confirmCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mContinueClickListener = new callback.ClickHandler(this, 1);
        // Must follow the creation of mContinueClickListener, which the first full pass attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside both masks checked in executeBindings, 0xd and 0x8, so every view and
            // listener is bound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 34 are accepted; any other id returns false.
        if (8 == variableId) {
            setActivityViewModel((BaseActivityViewModel) variable);
        } else if (34 == variableId) {
            setViewModel((RecoveryPhraseBackupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable BaseActivityViewModel ActivityViewModel) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mActivityViewModel = ActivityViewModel;
    }

    @Override
    public void setViewModel(@Nullable RecoveryPhraseBackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of mask 0xd, so the next pass re-registers isPhraseVisible from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is isPhraseVisible, registered in executeBindings; other slots return
                // false.
                return onChangeViewModelIsPhraseVisible((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsPhraseVisible(MutableLiveData<Boolean> ViewModelIsPhraseVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Set for value changes (fieldId 0), including those written back by the
                    // checkbox listener, so the button and the checkbox are re-synced.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during this pass trigger another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsPhraseVisible = null;
        // viewModel
        RecoveryPhraseBackupViewModel viewModel = this.mViewModel;
        boolean viewModelIsPhraseVisibleAndroidxDatabindingViewDataBindingSafeUnbox = false;

        // viewModel.isPhraseVisible()
        java.lang.Boolean viewModelIsPhraseVisibleGetValue1BooleanToggle = null;

        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                viewModelIsPhraseVisible = viewModel.isPhraseVisible();
            }

            // Re-points slot 0 at the current LiveData, or at null without a view model, so its
            // changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelIsPhraseVisible);

            if (viewModelIsPhraseVisible != null) {
                viewModelIsPhraseVisibleGetValue1BooleanToggle = viewModelIsPhraseVisible.getValue();
            }

            // A null view model, LiveData or value unboxes to false, which leaves the box
            // unchecked and continue disabled.
            viewModelIsPhraseVisibleAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhraseVisibleGetValue1BooleanToggle);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Example: checking the box stores true, and the next pass then enables continue and
            // keeps the box checked; unchecking reverses both.
            this.continueButton.setEnabled(viewModelIsPhraseVisibleAndroidxDatabindingViewDataBindingSafeUnbox);
            CompoundButtonBindingAdapter.setChecked(this.confirmCheckBox, viewModelIsPhraseVisibleAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.continueButton.setOnClickListener(mContinueClickListener);
            // Attached once, on a full rebind; the inverse listener is what carries user changes
            // back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.confirmCheckBox, null, confirmCheckBoxandroidCheckedAttrChanged);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener mContinueClickListener;

    /**
     * One ClickHandler (id 1) feeds this method, so sourceId is not inspected; the view model is
     * copied to a local before the null check, so both steps use the same reference.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        RecoveryPhraseBackupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // postValue delivers the event on the main thread after this handler returns.
            viewModel.getInvalidPhraseEvent().postValue(Unit.INSTANCE);
        }
    }
}
