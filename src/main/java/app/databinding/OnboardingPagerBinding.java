/*
 * Binds the onboarding layout, made up of a ViewPager2 and four indicator images, with no
 * variables and no observed sources. The constructor maps six views, hands five of them to the
 * base class and requests one rebind. executeBindings() only clears dirtyFlags, so the binding
 * never writes to a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OnboardingPagerBinding extends AbstractOnboardingBinding  {

    /**
     * Maps the five views that carry ids but no binding expression to slots 1 to 5; slot 0 is the
     * root layout.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.teltavel.wallet.R.id.viewPager, 1);
        viewIds.put(com.teltavel.wallet.R.id.ellipsePage1, 2);
        viewIds.put(com.teltavel.wallet.R.id.ellipsePage2, 3);
        viewIds.put(com.teltavel.wallet.R.id.ellipsePage3, 4);
        viewIds.put(com.teltavel.wallet.R.id.ellipsePage4, 5);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll() replaces it.
     */
    public long dirtyFlags = -1L;

    public OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent0, View view1, Object[] bindingASObjectArray2) {
        // 0 observer slots, matching onFieldChange, which returns false for every source.
        super(bindingComponent0, view1, 0
                , (android.widget.ImageView) bindingASObjectArray2[2]
                , (android.widget.ImageView) bindingASObjectArray2[3]
                , (android.widget.ImageView) bindingASObjectArray2[4]
                , (android.widget.ImageView) bindingASObjectArray2[5]
                , (androidx.viewpager2.widget.ViewPager2) bindingASObjectArray2[1]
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
     * Sets the single bit 0x1, which executeBindings() clears without writing to any view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags makes hasPendingBindings() report false until the next
            // invalidateAll().
            this.dirtyFlags = 0;
        }
    }
}
