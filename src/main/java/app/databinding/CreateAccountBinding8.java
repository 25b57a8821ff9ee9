/*
 * Data binding for the create-account screen that ties a terms checkbox and a submit button to the
 * view model's isBusy LiveData in both directions. Dirty bits in mDirtyFlags record what changed:
 * 0x1 the observed isBusy value, 0x2 a new view model, 0x4 a full invalidation. executeBindings
 * reads and clears them under the object lock. A rebind re-reads isBusy, re-registers the LiveData
 * in observed slot 0, and pushes the unboxed value into the button's enabled state and the
 * checkbox. Listeners are attached only on an invalidation pass. Checkbox changes flow back
 * through checkedChangeCallback, and submit clicks reach onClick through ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;
import callback.ClickHandler;

public class CreateAccountBinding8 extends CreateAccountBinding7 implements ClickHandler.Listener {

  /**
   * Views that have an id but no binding expression get fixed slots 3 to 5 in the array built by
   * mapBindings, after the root (0) and the two tagged views (1 and 2).
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.textViewHeadline, 3);
      sViewsWithIds.put(R.id.textViewDescription, 4);
      sViewsWithIds.put(R.id.textViewDescription2, 5);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  /**
   * ClickHandler with callback id 1 forwards clicks to onClick on this binding; it is created once
   * and attached to the submit button during the first 0x4 pass.
   */
  public final View.OnClickListener clickListener;

  public InverseBindingListener checkedChangeCallback;

  public CreateAccountBinding8(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the root ConstraintLayout, 1 the checkbox, 2 the submit button, 3 to 5 the
    // text views found through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private CreateAccountBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount 1 because exactly one observable, viewModel.isBusy(), is watched, in slot
      // 0.
      super(bindingComponent, root, 1
          , (android.widget.Button) bindings[2]
          , (android.widget.CheckBox) bindings[1]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[3]
          );
      // Clears the binding tags the layout placed on the views, so they are not mistaken for
      // unbound views later.
      this.submitButton.setTag(null);
      this.termsCheckBox.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tagging the root with this binding lets DataBindingUtil.getBinding find this instance from
      // the view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // listeners
      clickListener = new ClickHandler(this, 1);
      // Writes the checkbox state back into viewModel.isBusy(). Nothing is written while the view
      // model or isBusy is null.
      checkedChangeCallback = new InverseBindingListener() {
          @Override
          public void onChange() {
              // Inverse of viewModel.isBusy()
              boolean termsCheckBoxIsChecked = termsCheckBox.isChecked();
              // viewModel
              com.teltavel.wallet.viewmodel.CreateAccountViewModel viewModel = mViewModel;
              // viewModel.isBusy()
              androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
              // viewModel != null
              boolean viewModelJavaLangObjectNull = false;
              // viewModel.isBusy() != null
              boolean viewModelIsBusyJavaLangObjectNull = false;



              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {


                  viewModelIsBusy = viewModel.isBusy();

                  viewModelIsBusyJavaLangObjectNull = (viewModelIsBusy) != (null);
                  if (viewModelIsBusyJavaLangObjectNull) {
                      // Writing here changes the LiveData, which comes back through onFieldChange
                      // as bit 0x1 and a rebind that sets the checkbox to the value it already
                      // has.
                      viewModelIsBusy.setValue(termsCheckBoxIsChecked);
                  }
              }
          }
      };
      // Sets 0x4 so the first executeBindings both reads isBusy and attaches the listeners.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so any bits already pending are replaced by 0x4; 0x4 still
        // falls inside the 0x7 mask, so the isBusy values are refreshed anyway.
        mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings has work left to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 34 is handled, routed to setViewModel; any other id returns false so the
    // caller knows this layout has no such variable.
    if (34 == variableId) {
      setViewModel((com.teltavel.wallet.viewmodel.CreateAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.teltavel.wallet.viewmodel.CreateAccountViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model as replaced, so the next pass reads isBusy from the new
      // instance.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that variable 34 changed, then schedules executeBindings.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  /**
   * callbackId is not checked because this binding creates only one ClickHandler (id 1); clicks
   * are dropped while no view model is set.
   */
  @Override
  public final void onClick(int callbackId, View callbackArg) {
    // localize variables for thread safety
    // viewModel
    com.teltavel.wallet.viewmodel.CreateAccountViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.finish();
    }
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared in one locked step, so a change that arrives during binding
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataBooleanViewModelIsBusy = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
    com.teltavel.wallet.viewmodel.CreateAccountViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsBusyGetValue = null;

    // Any of the three bits means isBusy must be re-read; for example a new view model (0x2)
    // reaches this block but skips the listener block below.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.isBusy()
          androidxLifecycleLiveDataBooleanViewModelIsBusy = viewModel.isBusy();
        }
        // Called even when the LiveData is null, so a previously observed LiveData from an older
        // view model is unregistered.
        updateLiveDataRegistration(0, androidxLifecycleLiveDataBooleanViewModelIsBusy);



        if (androidxLifecycleLiveDataBooleanViewModelIsBusy != null) {
          // read viewModel.isBusy().getValue()
          viewModelIsBusyGetValue = androidxLifecycleLiveDataBooleanViewModelIsBusy.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
    }
    // Only the invalidation bit attaches listeners, so a plain data change does not reattach them.
    if ((dirtyFlags & 0x4L) != 0) {

        this.submitButton.setOnClickListener(clickListener);
        // The plain checked-change listener is passed as null; only the inverse callback is
        // installed, which writes the checked state back into the view model.
        CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, checkedChangeCallback);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only observed slot 0, the isBusy LiveData, is tracked by this binding.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData viewModelIsBusy = (MutableLiveData) object;
    // Only field id 0 marks the binding dirty; returning true lets ViewDataBinding schedule a
    // rebind, any other id returns false and nothing is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
}
