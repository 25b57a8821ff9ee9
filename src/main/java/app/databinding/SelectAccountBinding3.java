/*
 * Binds SelectAccountViewModel to a layout with a back button, an animation view and a list.
 * executeBindings observes the view model's loading LiveData as local field 0 and shows the
 * animation view only while that value is true, with null counted as false. The back button posts
 * closeEvent on the view model. Setting a view model, a loading change and invalidateAll each set
 * a bit that leads to the same visibility rewrite.
 */
package app.databinding;

import kotlin.Unit;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.SelectAccountViewModel;

import callback.ClickHandler;

/**
 * Binds SelectAccountViewModel. The add-account button is shown only while viewModel.getLoading() holds
 * true, and the back button posts closeEvent. Flags: 0x1 is the loading value changed, 0x2 is the
 * view model set, 0x4 is a full invalidate. 0x8 and 0x10 record the loading branch during a
 * rebind.
 */
public class SelectAccountBinding3 extends SelectAccountBinding2 implements ClickHandler.Listener {

    /**
     * Slots 3 to 6 come from this map by view id; slots 0 to 2 are found by binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final View.OnClickListener clickListener;

    static {
        viewIdMap.put(2131363080, 3);
        viewIdMap.put(R.id.imageViewSyncStatus, 4);
        viewIdMap.put(R.id.divider, 5);
        viewIdMap.put(R.id.recyclerViewSelectAccount, 6);
    }

    public SelectAccountBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root layout, the back button and the animation view by tag, and four
        // more views from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private SelectAccountBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.getLoading() is observed as field 0.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[4]
            , (LottieAnimationView) bindings[2]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.animationView.setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the value onClick receives. The listener is created once
        // and attached on the first full rebind.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate recomputes the animation
                // visibility as well as attaching the listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 34 must match the id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (34 == variableId) {
            setViewModel((SelectAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SelectAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change, and returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-pass is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectAccountViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelLoadingGet = false;
        Boolean viewModelLoadingGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null when no view model is set removes the observer from any LiveData
                // registered earlier.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }
                // read safeUnbox(viewModel.getLoading().getValue())
                safeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((safeUnboxViewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The single listener is attached only on a full invalidate.
            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.animationView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SelectAccountViewModel viewModel = this.mViewModel;

        // sourceId is not checked because only one listener exists; the click does nothing while
        // no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getCloseEvent().postValue(Unit.INSTANCE);
        }
    }
}
