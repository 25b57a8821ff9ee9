package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.R;

/**
 * Slide with a headline, a description and an animation. It has no variables and no expressions,
 * so the binding only wires views.
 */
public class OnboardingSlideBinding extends LottieHeaderBinding {
    /*
    * ---------------------------
    * Static Class Members (Data)
    * ---------------------------
    * */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.textViewHeadline, 1 );
        viewIndexMap.put(R.id.textViewDescription, 2 );
        viewIndexMap.put(R.id.imageViewLogo, 3 );
    }

    /**
     * All bits are set until the first executeBindings clears them.
     */
    public long dirtyFlags = -1L;

    /**
     * @param bindingComponent Data binding component passed on to the base binding.
     * @param root             The root view of this binding.
     */
    public OnboardingSlideBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and the three mapped views.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, viewIndexMap)
        );
    }

    private OnboardingSlideBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 0 observed fields. Views go to the base in slot order 3, 2, 1: animation, description,
        // headline.
        super(
                bindingComponent,
                root,
                0,
                (LottieAnimationView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets the binding be found from its root view.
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
            if (this.dirtyFlags != 0L)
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
            // 0x1 is the only flag this layout uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This layout observes no fields.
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

    /**
     * This layout has no variables; every id is accepted.
     *
     * @param dataId  int Id of the variable.
     * @param varData Object New value of the variable.
     * @return always <code>true</code>.
     */
    @Override
    public boolean setVariable(int dataId, @Nullable Object varData) {
        // Returns true for any id, so setting a variable this layout lacks is silently ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; there are no expressions to apply.
            this.dirtyFlags = 0L;
        }
    }
}
