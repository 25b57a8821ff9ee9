package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.R;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

import app.viewmodel.AboutYourPinViewModel;
import callback.ClickHandler;
import kotlin.Unit;

/**
 * Onboarding page with a button. Clicks arrive through ClickHandler in onClick.
 */
public class OnboardingButtonBinding extends BaseTransactionsBinding implements ClickHandler.Listener {
    /*
    * ---------------------------
    * Static Class Members (Data)
    * ---------------------------
    * */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4. Slot 1, the button, is not in this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.textViewHeadline, 2 );
        viewIndexMap.put(R.id.textViewDescription, 3 );
        viewIndexMap.put(R.id.imageViewLogo, 4 );
    }

    // Field Flags
    public long dirtyFlags = -1L;

    // View Members
    public final View.OnClickListener clickListener;

    /**
     * @param bindingComponent Data binding component passed on to the base binding.
     * @param root             The root view of this binding.
     */
    public OnboardingButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, viewIndexMap)
        );
    }

    private OnboardingButtonBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[1],
                (LottieAnimationView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );

        // The button's tag is cleared once it has been mapped.
        this.button.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll, so the first binding pass attaches a non-null listener. 1
        // comes back as callbackIndex in onClick.
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void setAppViewModel(@Nullable AboutYourPinViewModel appViewModel) {
        // onClick reads this field at click time, so a new model takes effect without a rebind.
        this.mViewModel = appViewModel;
        synchronized (this) {
            // 0x2 lies outside the 0x4 mask, so replacing the model does not re-attach the
            // listener.
            this.dirtyFlags |= (0x2L);
        }

        notifyPropertyChanged(34);
        super.requestRebind();
    }

    // This layout does not use the base view model.
    @Override
    public void setBaseViewModel(@Nullable BaseActivityViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
    }

    /** @return <code>true</code> if there are bindings waiting to be applied. */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    /** Invalidates all backing data, forcing a rebind. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit causes the listener to be attached.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /** Assigns a binding variable by its id.
     *
     * @param dataId  int Id of the variable.
     * @param varData Object New value of the variable.
     * @return <code>true</code> if this binding has a variable with the given id.
     */
    @Override
    public boolean setVariable(int dataId, @Nullable Object varData) {
        // Ids 8 and 34 return true; any other id returns false.
        boolean variableSet = true;
        if (8 == dataId) {
            BaseActivityViewModel baseViewModel = (BaseActivityViewModel) varData;
        } else if (34 == dataId) {
            setAppViewModel((AboutYourPinViewModel) varData);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /** This layout observes no fields.
     *
     * @param field_index int Local index of the observed field.
     * @param block      Object The observed object.
     * @param field_ID    int Id of the changed property.
     * @return always <code>false</code>.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean onFieldChange(int field_index, Object block, int field_ID) {
        return false;
    }

    /** Applies the pending changes to the views. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The listener is attached only on a full invalidation, not on model changes.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdaptersKt.setOnClickWithSwipeReset(this.button, this.clickListener);
        }
    }

    @Override
    public final void onClick(int callbackIndex, @Nullable View view1) {
        // Read once, so the null check and the call use the same reference.
        final AboutYourPinViewModel ViewModel = this.mViewModel;
        final boolean hasViewModel = (ViewModel != null);
        if (hasViewModel) {
            // With no view model the click is ignored.
            ViewModel.uiAction.postValue(Unit.INSTANCE);
        }
    }
}
