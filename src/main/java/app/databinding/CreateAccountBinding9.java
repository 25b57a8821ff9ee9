/*
 * Connects a create-account screen to a CreateAccountViewModel through the data-binding framework.
 * The constructor maps the inflated views, creates one click callback and calls invalidateAll. The
 * framework then runs executeBindings, which observes the view model's state LiveData and shows or
 * hides the submit button and progress bar. A state change reaches onFieldChange, which only marks
 * a dirty bit, so the views update on the next executeBindings pass. mDirtyFlags is the state
 * shared by these methods, and it is read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;
import callback.ClickHandler;

/**
 * Binds the create-account layout. The visibility of the submit button and the progress bar
 * follows viewModel.getState(), and a tap on the submit button goes to the view model.
 */
public class CreateAccountBinding9 extends CreateAccountBaseBinding3 implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final View.OnClickListener mClickListener;

    /**
     * Dirty bits: 1 means viewModel.getState() changed, 4 means the view model was replaced, 8 means a
     * full rebind. The field starts at -1 (every bit set), so the binding counts as pending until
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 3 to 7 of the mapBindings array come from these ids. Slots 1 and 2 come from
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.textViewHeadline, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
        sViewsWithIds.put(R.id.imageViewPattern, 5);
        sViewsWithIds.put(R.id.imageViewIcon, 6);
        sViewsWithIds.put(R.id.textViewNotice, 7);
    }

    public CreateAccountBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root, using sViewsWithIds for slots 3 to 7;
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CreateAccountBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the state LiveData, which executeBindings
        // registers under id 0.
        super(bindingComponent, root, 1, (Button) bindings[1], (ImageView) bindings[6], (LottieAnimationView) bindings[5], (ProgressBar) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7]);
        // The layout tags were only needed by mapBindings to locate these views, so they are reset
        // to null once the views are found.
        submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        // Storing the binding on the root under the dataBinding id lets the library find this
        // binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back to onClick as sourceId, and onClick does not branch on it.
        mClickListener = new ClickHandler(this, 1);
        // Replaces the all-set initial flags with bit 8 and asks for a rebind, so the first pass
        // sets both the click listener and the visibility.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change marked while the views are
        // being updated lands in mDirtyFlags and starts a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateAccountViewModel viewModel = this.mViewModel;
        int progressVisibility = 0;
        int submitButtonVisibility = 0;

        // 13 is bits 1, 4 and 8, so the state is read again on a state change, a new view model or
        // a full rebind.
        if ((dirtyFlags & 13L) != 0L) {
            LiveData<CreateAccountViewModel.State> nullable = null;
            if (viewModel != null) {
                nullable = viewModel.getState();
            }
            // Observes the current state LiveData as field 0 and drops any earlier one; with no
            // view model, passing null clears the observation.
            updateLiveDataRegistration(0, (LiveData<?>) nullable);
            // A missing view model, LiveData or value all count as not created; for example, with
            // no view model the progress bar is shown and the button is hidden.
            boolean accountCreated = (nullable != null ? nullable.getValue() : null) == CreateAccountViewModel.State.CREATED;
            if ((dirtyFlags & 13L) != 0L) {
                if (accountCreated) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }
            // When created, progress is GONE and submit is VISIBLE. Otherwise it is the reverse.
            progressVisibility = accountCreated ? View.GONE : View.VISIBLE;
            submitButtonVisibility = accountCreated ? View.VISIBLE : View.GONE;
        }

        // The listener never changes, so it is set only on a full rebind (bit 8), not when the
        // view model or the state changes.
        if ((dirtyFlags & 8L) != 0L) {
            submitButton.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 13L) != 0L) {
            submitButton.setVisibility(submitButtonVisibility);
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 8 is also in mask 13, so this one bit
            // makes executeBindings redo every step.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setActivityViewModel(@Nullable BaseActivityViewModel activityViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            case 0 /* viewModel_state */:
                return onChangeViewModelState((LiveData<CreateAccountViewModel.State>) object, branch);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelState(LiveData<CreateAccountViewModel.State> LiveDataState, int fieldId) {
        // fieldId 0 is a change of the LiveData's value; returning true makes the framework
        // schedule a rebind, which then sees bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CreateAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // 34 is the id that setVariable routes to this method; notifying it tells property
        // observers that the view model changed.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, so replacing it needs no new listener; a tap before
        // any view model is set does nothing.
        CreateAccountViewModel viewModel = this.mViewModel;
        boolean otherViewNull = viewModel != null;
        if (otherViewNull) {
            viewModel.finish();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns true for ids 9 and 34 and false for any other id, so a caller can tell when a
        // variable is unknown.
        if (9 == variableId) {
            setActivityViewModel((BaseActivityViewModel) value);
        } else if (34 == variableId) {
            setViewModel((CreateAccountViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
