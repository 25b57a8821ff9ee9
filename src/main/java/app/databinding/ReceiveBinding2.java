/*
 * Drives a receive screen from a ReceiveViewModel and a BaseActivityViewModel. executeBindings
 * observes two LiveData values, the QR bitmap as field 0 and the address as field 1. Each change
 * only sets a dirty bit through onFieldChange, so the next pass refreshes just the view that
 * depends on it. The four click callbacks carry ids 1 to 4 and are attached on a full rebind.
 * onClick reads the view models at tap time, so replacing them needs no new listeners.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.ReceiveViewModel;
import callback.ClickHandler;
import kotlin.Unit;

/**
 * Binds the receive layout. The QR image comes from viewModel.getQrBitmap() and amountInput from
 * viewModel.getAddress(). Four click callbacks are sent through onClick by id.
 */
public class ReceiveBinding2 extends ReceiveBaseBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final View.OnClickListener mCallbackCopyAddress;

    @NonNull
    public final View.OnClickListener mCallbackNotify;

    @NonNull
    public final View.OnClickListener mCallbackRefresh;

    @NonNull
    public final View.OnClickListener mCallbackBaseModel;

    /**
     * Bits: 1 means the QR bitmap changed, 2 the address changed, 4 the activity view model was
     * set, 8 the view model was set, and 16 a full rebind. Starting at -1 keeps the binding
     * pending until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 7 to 10 come from these ids; slot 0 is the root and slots 1 to 6 come from binding
        // tags.
        sViewsWithIds.put(R.id.textViewSendXstTitle, 7);
        sViewsWithIds.put(R.id.textViewReceivingAddressTitle, 8);
        sViewsWithIds.put(R.id.ellipse11, 9);
        sViewsWithIds.put(R.id.ellipse12, 10);
    }

    public ReceiveBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ReceiveBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: the two LiveData values registered in
        // executeBindings.
        super(bindingComponent, root, 2, (Button) bindings[4], (View) bindings[9], (View) bindings[10], (ImageView) bindings[6], (ImageView) bindings[5], (AppCompatImageView) bindings[3], (TextInputEditText) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
        copyButton.setTag(null);
        qrView.setTag(null);
        shareView.setTag(null);
        qrCodeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        amountInput.setTag(null);
        addressText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each id picks a case in onClick; per executeBindings, 1 is addressText, 2 is copyButton,
        // 3 is shareView and 4 is qrView.
        mCallbackNotify = new ClickHandler(this, 3);
        mCallbackBaseModel = new ClickHandler(this, 4);
        mCallbackRefresh = new ClickHandler(this, 1);
        mCallbackCopyAddress = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReceiveViewModel viewModel = this.mViewModel;
        String addressValue = null;
        Bitmap qrCodeBitmap = null;

        // 27 is bits 1, 2, 8 and 16, the union of the two masks below; bit 4 is in neither, so a
        // new activity view model changes no view.
        if ((dirtyFlags & 27L) != 0L) {
            // 25 is bits 1, 8 and 16, and 26 is bits 2, 8 and 16. For example, when the address
            // posts a value, onChangeViewModelAddress sets bit 2. 2 & 25 is 0, so the bitmap is
            // neither read again nor reset, and 2 & 26 is 2, so only the text is updated.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData<Bitmap> nullable = null;
                if (viewModel != null) {
                    nullable = viewModel.getQrBitmap();
                }
                // Registering under field 0 makes a new bitmap arrive at onFieldChange with id 0;
                // passing null drops the earlier observation.
                updateLiveDataRegistration(0, (LiveData<?>) nullable);
                if (nullable != null) {
                    qrCodeBitmap = nullable.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                LiveData<String> nullable = null;
                if (viewModel != null) {
                    nullable = viewModel.getAddress();
                }
                updateLiveDataRegistration(1, (LiveData<?>) nullable);
                if (nullable != null) {
                    addressValue = nullable.getValue();
                }
            }
        }

        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 16L) != 0L) {
            copyButton.setOnClickListener(this.mCallbackCopyAddress);
            qrView.setOnClickListener(this.mCallbackBaseModel);
            shareView.setOnClickListener(this.mCallbackNotify);
            addressText.setOnClickListener(this.mCallbackRefresh);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // With no view model or no value the bitmap is null, which clears the image.
            qrCodeImage.setImageBitmap(qrCodeBitmap);
        }
        if ((dirtyFlags & 26L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so a repeated value does not reset the cursor.
            TextViewBindingAdapter.setText(amountInput, addressValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask that executeBindings uses, so this single bit makes it redo
            // all steps.
            mDirtyFlags = 16L;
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
        // The activity view model is read only in onClick, case 4, at tap time.
        this.mActivityViewModel = activityViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            case 0 /* viewModel_qrBitmap */:
                return onChangeViewModelQrBitmap((MutableLiveData) object, branch);
            case 1 /* viewModel_address */:
                return onChangeViewModelAddress((LiveData<String>) object, branch);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is a change of the whole LiveData value; returning true makes the framework
     * schedule the rebind that acts on bit 1.
     */
    private boolean onChangeViewModelQrBitmap(MutableLiveData qrBitmapData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for the bitmap, but this marks bit 2.
     */
    private boolean onChangeViewModelAddress(LiveData<String> LiveDataAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReceiveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The activity view model is captured here for case 4; the other cases read mViewModel
        // themselves and do nothing when it is null.
        BaseActivityViewModel activityViewModel = this.mActivityViewModel;
        boolean otherViewNull = activityViewModel != null;
        switch (sourceId) {
            // Tap on addressText.
            case 1: {
                ReceiveViewModel viewModel = this.mViewModel;
                boolean otherViewNull3 = viewModel != null;
                if (otherViewNull3) {
                    viewModel.copyAddress();
                }
                break;
            }
            // Tap on copyButton: passes the current value of viewModel.getAddress() to statusMessage.
            case 2: {
                ReceiveViewModel viewModel = this.mViewModel;
                boolean otherViewNull3 = viewModel != null;
                if (otherViewNull3) {
                    viewModel.getStatusMessage().postValue(viewModel.getAddress().getValue());
                }
                break;
            }
            // Tap on shareView: posts Unit to the navigate event.
            case 3: {
                ReceiveViewModel viewModel = this.mViewModel;
                boolean otherViewNull3 = viewModel != null;
                if (otherViewNull3) {
                    viewModel.getNavigateEvent().postValue(Unit.INSTANCE);
                }
                break;
            }
            // Tap on qrView: asks the activity view model to refresh.
            case 4: {
                if (otherViewNull) {
                    activityViewModel.refresh();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts ids 9 and 34; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (9 == variableId) {
            setActivityViewModel((BaseActivityViewModel) value);
        } else if (34 == variableId) {
            setViewModel((ReceiveViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
