/*
 * Binds an import-progress layout to an AddImportAccountViewModel. A single LiveData<Boolean> for
 * import completion drives the confirm button's enabled state, a Lottie animation's visibility,
 * and the title and subtitle strings. setViewModel and LiveData changes set bits in mDirtyFlags
 * and request a rebind, and executeBindings clears those bits and updates the views. Clicking the
 * confirm button posts the view model's dismiss event.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel;
import kotlin.Unit;

public class ImportAccountBinding extends AddImportAccountBinding implements callback.ClickHandler.Listener {

    // views
    @NonNull
    public final LottieAnimationView mboundView3;

    /**
     * Pending-work bits: 0x1 import-completed LiveData, 0x2 viewModel, 0x4 full rebind; all ones
     * until invalidateAll in the constructor sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public ImportAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the id map because all 5 views are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ImportAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData observation slot, 0, for the import-completed flag.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The animation view is not passed to the base constructor, so this binding keeps its own
        // reference to it.
        this.mboundView3 = (LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mImportClickListener = new callback.ClickHandler(this, 1);
        // Requests the first full pass; it must come after mImportClickListener exists, because
        // that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone lies within both masks executeBindings tests, 0x7 and 0x4.
            mDirtyFlags = 0x4L;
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
        // Only variable id 34 is handled; any other id returns false.
        if (34 == variableId) {
            setViewModel((AddImportAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddImportAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x7, so a new view model re-registers slot 0 and refreshes all
            // four views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0, registered in executeBindings, is the import-completed LiveData; unknown
                // slots return false.
                return onChangeViewModelImportCompleted((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelImportCompleted(LiveData<Boolean> ViewModelImportCompleted, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the LiveData value; it marks bit 0x1 and reports that a
            // rebind is needed.
            case 0: {
                synchronized (this) {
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
            // Snapshot and reset under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        AddImportAccountViewModel viewModel = mViewModel;
        // field viewModel.getImportCompleted()
        LiveData<Boolean> viewModelImportCompleted = null;
        // viewModel.getImportCompleted()
        Boolean viewModelImportCompletedGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getImportCompleted())
        boolean viewModelImportCompletedViewDataBindingSafeUnbox = false;
        int viewModelImportCompletedViewDataBindingSafeUnboxViewVISIBLEViewGoneMboundView3AndroidConstantsVISIBLE = 0;
        java.lang.String viewModelImportCompletedViewDataBindingSafeUnboxViewModelImportCompleted1OrText = null;
        java.lang.String viewModelImportCompletedTitleText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getImportCompleted()
                viewModelImportCompleted = viewModel.getImportCompleted();
            }
            // Re-points slot 0 at the current LiveData, or at null when there is no view model, so
            // later values arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelImportCompleted);

            // When this LiveData is missing or holds null, safeUnbox below yields false, so the
            // screen shows the in-progress state.
            if (viewModelImportCompleted != null) {
                // read viewModel.getImportCompleted().getValue()
                viewModelImportCompletedGetValue = viewModelImportCompleted.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getImportCompleted().getValue())
            viewModelImportCompletedViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImportCompletedGetValue);
            // These bits record which branch each conditional took; only the local copy dirtyFlags
            // changes, never mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelImportCompletedViewDataBindingSafeUnbox) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                if(viewModelImportCompletedViewDataBindingSafeUnbox) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: completed true picks import_success_subtitle and import_success_title,
            // while false or null picks the importing_private_key subline and headline; the
            // resources come from the views themselves.
            viewModelImportCompletedViewDataBindingSafeUnboxViewModelImportCompleted1OrText = this.subtitleText.getResources().getString(viewModelImportCompletedViewDataBindingSafeUnbox ? com.teltavel.wallet.R.string.import_success_subtitle : com.teltavel.wallet.R.string.importing_private_key_subline);
            viewModelImportCompletedTitleText = this.titleText.getResources().getString(viewModelImportCompletedViewDataBindingSafeUnbox ? com.teltavel.wallet.R.string.import_success_title : com.teltavel.wallet.R.string.importing_private_key_headline);
            // the progress animation is hidden once the import has completed
            viewModelImportCompletedViewDataBindingSafeUnboxViewVISIBLEViewGoneMboundView3AndroidConstantsVISIBLE = ((viewModelImportCompletedViewDataBindingSafeUnbox) ? (View.GONE) : (View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The confirm button stays disabled until the import reports completion.
            this.confirmButton.setEnabled(viewModelImportCompletedViewDataBindingSafeUnbox);
            this.mboundView3.setVisibility(viewModelImportCompletedViewDataBindingSafeUnboxViewVISIBLEViewGoneMboundView3AndroidConstantsVISIBLE);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelImportCompletedViewDataBindingSafeUnboxViewModelImportCompleted1OrText);
            TextViewBindingAdapter.setText(this.titleText, viewModelImportCompletedTitleText);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, since the listener never changes after construction.
            this.confirmButton.setOnClickListener(mImportClickListener);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener mImportClickListener;

    /**
     * Only one ClickHandler exists (id 1), so sourceId is not checked; the view model is copied to
     * a local so the null check and the call use the same reference.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddImportAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // postValue queues the event for the main thread, so observers receive it after this
            // handler returns.
            viewModel.getDismissEvent().postValue(Unit.INSTANCE);
        }
    }
}
