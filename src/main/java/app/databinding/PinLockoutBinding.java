package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.PinViewModel;

import org.threeten.bp.Duration;

/**
 * Binding for the PIN lock view with its countdown.
 */
public class PinLockoutBinding extends PinBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have no binding expression to their slot in the bindings array: the two
     * text views go to slots 4 and 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tvYourAccount, 4);
        viewIndexMap.put(R.id.txtResettingIn, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     * Bits: 0x1 seconds LiveData, 0x2 minutes LiveData, 0x4 view model, 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    /**
     * @param bindingComponent Data binding component passed on to the base binding.
     * @param root             The root view of this binding.
     */
    public PinLockoutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, slots 0 to 5, which the casts in the private
        // constructor index into.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, viewIndexMap)
        );
    }

    private PinLockoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: index 0 is cooldownSeconds and index 1 is cooldownMinutes.
        // These must match onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent,
                root,
                2,
                (CircularProgressIndicator) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressIndicator.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);

        // Registers this binding on the root view so it can later be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * @return <code>true</code> if there are bindings waiting to be applied.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    /**
     * Invalidates all backing data, forcing a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8 alone. 0x8 lies inside both 0xd and 0xe, so the
            // countdown and the title are both rebound.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Marks the bindings dirty when one of the observed LiveData values changes.
     *
     * @param fieldIndex int Local index of the observed field.
     * @param block      Object The observed object.
     * @param fieldID    int Id of the changed property.
     * @return <code>true</code> if the change marked the bindings dirty.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean onFieldChange(int fieldIndex, Object block, int fieldID) {
        // fieldIndex follows the registration indices used in executeBindings. Only fieldID 0
        // marks the binding dirty; any other id returns false.
        switch (fieldIndex) {
            case 0: {
                MutableLiveData viewModelCooldownSeconds = (MutableLiveData) block;
                if (fieldID == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData viewModelCooldownMinutes = (MutableLiveData) block;
                if (fieldID == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Assigns a binding variable by its id.
     *
     * @param dataId  int Id of the variable.
     * @param varData Object New value of the variable.
     * @return <code>true</code> if this binding has a variable with the given id.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int dataId, Object varData) {
        // 34 is the view model's variable id, the same id later passed to notifyPropertyChanged.
        // Any other id is rejected.
        if (34 == dataId) {
            setViewModel((PinViewModel) varData);
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take the flags and clear them in one locked step. A change that arrives during
            // binding then sets fresh bits and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PinViewModel viewModel = this.mViewModel;
        int localCooldownSeconds = 0;
        java.lang.String viewModelCooldownMinutesErrorString = null;
        java.lang.Integer tempCooldownSeconds = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCooldownSeconds = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCooldownMinutes = null;
        java.lang.Integer viewModelCooldownMinutesInt = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd = 0x1 | 0x4 | 0x8. The seconds value is re-read when its LiveData changed, the
            // view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    viewModelCooldownSeconds = viewModel.getCooldownSeconds();
                }
                // Registration runs on every such pass, so a replaced view model's LiveData is
                // observed from then on.
                updateLiveDataRegistration(0, viewModelCooldownSeconds);

                tempCooldownSeconds = viewModelCooldownSeconds != null ? viewModelCooldownSeconds.getValue() : null;
                // A missing view model or a null value unboxes to 0 seconds.
                localCooldownSeconds = safeUnbox(tempCooldownSeconds);
            }

            // 0xe = 0x2 | 0x4 | 0x8, the same pattern for the minutes value.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    viewModelCooldownMinutes = viewModel.getCooldownMinutes();
                }
                updateLiveDataRegistration(1, viewModelCooldownMinutes);

                if (viewModelCooldownMinutes != null) {
                    viewModelCooldownMinutesInt = viewModelCooldownMinutes.getValue();
                }
                // The minutes value is passed as the format argument even when it is null.
                viewModelCooldownMinutesErrorString = textTitle.getResources().getString(R.string.please_try_again, viewModelCooldownMinutesInt);
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.progressIndicator.setProgress(localCooldownSeconds);
            TextView countdownView = this.textSubtitle;
            // Example: 3725 s gives 1 h, 2 min, 5 s. Hours are taken modulo 24.
            long totalSeconds = Duration.ofSeconds(localCooldownSeconds).getSeconds();
            int hours = (int) (totalSeconds / 3600L % 24L);
            int minutes = (int) (totalSeconds / 60L % 60L);
            int seconds = (int) (totalSeconds % 60L);
            // Only the largest non-zero unit and the smaller ones are shown
            countdownView.setText(hours > 0
                    ? countdownView.getContext()
                    .getString(R.string.duration_h_m_s, Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds))
                    : minutes > 0 ? countdownView.getContext().getString(R.string.duration_m_s, Integer.valueOf(minutes), Integer.valueOf(seconds))
                    : countdownView.getContext().getString(R.string.duration_s, Integer.valueOf(seconds)));
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The title changes only under the 0xe mask, so a seconds tick never rewrites it.
            TextViewBindingAdapter.setText(this.textTitle, viewModelCooldownMinutesErrorString);
        }
    }

    /**
     * Sets the PinViewModel variable.
     *
     * @param viewModel The ViewModel to set.
     */
    @Override
    public void setViewModel(@Nullable PinViewModel viewModel) {
        // Stored before the flag is raised, so the next executeBindings reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so both LiveData fields are re-registered against the new
            // model.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
}
