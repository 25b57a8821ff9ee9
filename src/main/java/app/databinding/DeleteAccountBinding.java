/*
 * Data binding for a delete-account confirmation: it shows a message built from the model's
 * accountName LiveData and wires two buttons to the model through ClickHandler. Dirty bits in
 * mDirtyFlags mean 0x1 accountName changed, 0x2 model replaced, 0x4 full invalidation.
 * executeBindings reads and clears them under the lock, re-observes accountName in slot 0, formats
 * the confirm text and enables actionButton only while a name is present. Clicks arrive in onClick
 * with callback id 1 from actionButton or id 2 from deleteButton and are acted on only when a
 * model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import app.viewmodel.AccountNameViewModel;
import com.google.android.material.button.MaterialButton;
import com.teltavel.wallet.viewmodel.DeleteAccountViewModelKt;
import callback.ClickHandler;

public class DeleteAccountBinding extends ModelButtonBinding implements ClickHandler.Listener {

  /**
   * Id 1, attached to actionButton; it leads to DeleteAccountViewModelKt.onClickDelete.
   */
  public final View.OnClickListener mCallback1;
  /**
   * Id 2, attached to deleteButton; it posts to the model's errorEvent.
   */
  public final View.OnClickListener mCallback2;

  public final android.widget.TextView messageText;
  public final com.google.android.material.button.MaterialButton deleteButton;
  public DeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots with no id map: 0 root FrameLayout, 1 messageText, 2 actionButton (handed to the
    // superclass), 3 deleteButton.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 for the single observed LiveData, model.accountName.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.actionButton.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.messageText = (android.widget.TextView) bindings[1];
    this.messageText.setTag(null);
    this.deleteButton = (com.google.android.material.button.MaterialButton) bindings[3];
    this.deleteButton.setTag(null);
    // The binding tag on the root lets DataBindingUtil.getBinding recover this instance from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    // Runs after the field initializer of mDirtyFlags, so it replaces the all-ones start value
    // with 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 34 is accepted and goes to setModel; other ids report false.
    if (34 == variableId) {
      setModel((AccountNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(AccountNameViewModel model) {
    this.mModel = model;
    synchronized(this) {
      // Bit 0x2 makes the next pass read accountName from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public final void onClick(int callbackId, View callbackArg) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // callbackId
    int callbackIdJavaLangObjectNull = 0;
    // model
    AccountNameViewModel model = this.mModel;


    // Dispatch is by the id each ClickHandler was built with; ids other than 1 and 2 do nothing.
    callbackIdJavaLangObjectNull = callbackId;

    switch(callbackIdJavaLangObjectNull) {
      case 1: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          DeleteAccountViewModelKt.onClickDelete(model);
        }
        break;
      }
      case 2: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          // postValue is usable from any thread; LiveData delivers the empty string to observers
          // on the main thread.
          model.errorEvent.postValue("");
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelAccountNameGetValueJavaLangObjectNull = false;
    java.lang.String messageTextAndroidStringDeleteAccountConfirmDialogMessageModelGetAccountNameToModelAccountNameT = null;
    androidx.lifecycle.LiveData<java.lang.String> modelAccountName = null;
    java.lang.String modelAccountNameGetValue = null;
    AccountNameViewModel model = this.mModel;

    if ((dirtyFlags & 0x7L) != 0) {


        if (model != null) {
          // read model.accountName
          modelAccountName = model.accountName;
        }
        // Passing null when there is no model drops the observer on an older model's LiveData.
        updateLiveDataRegistration(0, modelAccountName);


        if (modelAccountName != null) {
          // read model.accountName.getValue()
          modelAccountNameGetValue = modelAccountName.getValue();
        }


        // read model.accountName.getValue() != null
        modelAccountNameGetValueJavaLangObjectNull = (modelAccountNameGetValue) != (null);


        // read R.string.delete_account_confirm_dialog_message
        java.lang.String messageTextAndroidStringDeleteAccountConfirmDialogMessage = messageText.getResources().getString(com.teltavel.wallet.R.string.delete_account_confirm_dialog_message);
        // read String.format(R.string.delete_account_confirm_dialog_message, model.accountName.getValue())
        messageTextAndroidStringDeleteAccountConfirmDialogMessageModelGetAccountNameToModelAccountNameT = String.format(messageTextAndroidStringDeleteAccountConfirmDialogMessage, modelAccountNameGetValue);
    }

    if ((dirtyFlags & 0x7L) != 0) {

        this.actionButton.setEnabled(modelAccountNameGetValueJavaLangObjectNull);
        TextViewBindingAdapter.setText(this.messageText, messageTextAndroidStringDeleteAccountConfirmDialogMessageModelGetAccountNameToModelAccountNameT);
    }
    // Listeners are attached only on the invalidation pass, not on every data change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.actionButton.setOnClickListener(mCallback1);
        this.deleteButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only observed slot 0, accountName, is handled.
    if (localFieldId != 0) {
      return false;
    }
    LiveData modelAccountName = (LiveData) object;
    // Only field id 0 sets 0x1; returning true lets ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Declared last but initialized before the constructor body runs, so invalidateAll there still
   * sets 0x4 over these all-ones bits.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
