/*
 * Binds the public key screen to PublicKeyViewModel. executeBindings fills in the key text, the QR
 * bitmap, the loading state and the labels that depend on the account type, reading them from four
 * observed LiveData slots, while three ClickHandler listeners route the back, copy and xpub taps
 * through onClick. A mask changed under the object's lock records what changed: setters and
 * onFieldChange set bits and request a rebind, and executeBindings takes and clears the mask, then
 * touches only the views whose bits are set. BaseActivityViewModel feeds no view and is used only
 * when the back icon is tapped.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;


import com.teltavel.wallet.App;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.PublicKeyViewModel;

import org.calnedor.database.entity.AccountType;
import callback.ClickHandler;

public class PublicKeyBinding2 extends PublicKeyBinding implements ClickHandler.Listener {

    /**
     * Puts five views that carry no binding expression at slots 11 to 15 of the 16-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewIdToIndex;
    /**
     * Bits: 0x1 publicKey, 0x2 qrCode, 0x4 accountType, 0x8 isLoading, 0x10 base view model, 0x20
     * public key view model, 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final Button xpubButton;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener copyClickListener;
    public final View.OnClickListener xpubClickListener;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.fakeView, 11);
        sViewIdToIndex.put(R.id.guideline24End2, 12);
        sViewIdToIndex.put(R.id.tabSelectorPublicKey, 13);
        sViewIdToIndex.put(R.id.view, 14);
        sViewIdToIndex.put(R.id.guideline24End, 15);
    }

    public PublicKeyBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewIdToIndex));
    }

    private PublicKeyBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of LiveData slots registered in executeBindings, numbered 0 to 3 in
        // the order key, QR code, account type, loading.
        super(component, view, 4, (View) bindings[11], (Guideline) bindings[15], (ImageView) bindings[1],
                (ImageView) bindings[6], (ImageView) bindings[8], (ProgressBar) bindings[9], (View) bindings[13],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[12], (View) bindings[14]);

        this.backIcon.setTag(null);
        this.copyIcon.setTag(null);
        this.qrIcon.setTag(null);
        final ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.xpubButton = (Button) bindings[10];
        this.xpubButton.setTag(null);
        this.progressBar.setTag(null);
        this.copyHintText.setTag(null);
        this.keyText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.noteText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Listeners
        this.backClickListener = new ClickHandler(this, 1);
        this.copyClickListener = new ClickHandler(this, 2);
        this.xpubClickListener = new ClickHandler(this, 3);

        invalidateAll();
    }

    @Override
    public void setBaseViewModel(BaseActivityViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
        synchronized (this) {
            // Bit 0x10 is in none of executeBindings' masks, so a new base view model causes a
            // rebind that updates no view; onClick reads it at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setPublicKeyViewModel(PublicKeyViewModel publicKeyViewModel) {
        this.mPublicKeyViewModel = publicKeyViewModel;
        synchronized (this) {
            // Bit 0x20 is in every LiveData mask, so a new view model re-registers all four slots
            // and refreshes every bound view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        final PublicKeyViewModel publicKeyViewModelReference;
        final BaseActivityViewModel baseViewModelReference;
        switch (i) {
            case 1:
                // The back icon asks the base view model to refresh; with no base view model set,
                // the tap does nothing.
                baseViewModelReference = mBaseViewModel;
                if (baseViewModelReference != null) {
                    baseViewModelReference.refresh();
                }
                break;
            case 2:
                publicKeyViewModelReference = mPublicKeyViewModel;
                if (publicKeyViewModelReference != null) {
                    // Posts the copied_to_clipboard text, loaded through the App, to sharedText;
                    // postValue hands it to observers on the main thread later.
                    publicKeyViewModelReference.getSharedText().postValue(((App) publicKeyViewModelReference.getApplication()).getString(R.string.copied_to_clipboard));
                }
                break;
            case 3:
                publicKeyViewModelReference = mPublicKeyViewModel;
                if (publicKeyViewModelReference != null) {
                    // explorer page of the public key
                    Uri uri = Uri.parse("https://www.explorer.example/xPub/" + publicKeyViewModelReference.getPublicKey().getValue() + "?chain=main");
                    publicKeyViewModelReference.getShareUri().postValue(uri);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final PublicKeyViewModel publicKeyViewModel = this.mPublicKeyViewModel;
        String publicKeyViewModelPublicKeyValue = null;
        Bitmap publicKeyViewModelQrCodeValue = null;
        String publicKeyViewModelAccountTypeName = null;
        String hintTextValue = null;
        String noteTextValue = null;
        String copyHintTextValue = null;
        int xpubButtonVisibility = 0;
        int progressBarVisibility = 0;

        // Mask 0x6f covers every bit except 0x10, so only a base view model change skips this
        // block.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Each inner mask pairs one LiveData bit with 0x20 and 0x40: 0x61 for the key, 0x62
            // for the QR code, 0x64 for the account type and 0x68 for loading.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData publicKeyViewModelPublicKey = null;
                if (publicKeyViewModel != null) {
                    // read publicKeyViewModel.getPublicKey()
                    publicKeyViewModelPublicKey = publicKeyViewModel.getPublicKey();
                }
                updateLiveDataRegistration(0, publicKeyViewModelPublicKey);

                if (publicKeyViewModelPublicKey != null) {
                    // read publicKeyViewModel.getPublicKey() value
                    publicKeyViewModelPublicKeyValue = (String) publicKeyViewModelPublicKey.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Bitmap> publicKeyViewModelQrCode = null;
                if (publicKeyViewModel != null) {
                    // read publicKeyViewModel.getQrCode()
                    publicKeyViewModelQrCode = publicKeyViewModel.getQrCode();
                }
                updateLiveDataRegistration(1, publicKeyViewModelQrCode);

                if (publicKeyViewModelQrCode != null) {
                    // read publicKeyViewModel.getQrCode() value
                    publicKeyViewModelQrCodeValue = publicKeyViewModelQrCode.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<AccountType> publicKeyViewModelAccountTypeData = null;
                if (publicKeyViewModel != null) {
                    // read publicKeyViewModel.getAccountType()
                    publicKeyViewModelAccountTypeData = publicKeyViewModel.getAccountType();
                }
                updateLiveDataRegistration(2, publicKeyViewModelAccountTypeData);

                AccountType publicKeyViewModelAccountType = null;
                if (publicKeyViewModelAccountTypeData != null) {
                    // read publicKeyViewModel.getAccountType() value
                    publicKeyViewModelAccountType = publicKeyViewModelAccountTypeData.getValue();
                }

                // accountType == PRIVATE_KEY
                final boolean isPrivateKey = publicKeyViewModelAccountType == AccountType.PRIVATE_KEY;
                // accountType == SEED
                final boolean isSeed = publicKeyViewModelAccountType == AccountType.SEED;
                // The bits from 128 up are set only on the local copy to note which branch ran;
                // they never reach mDirtyFlags.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (isPrivateKey) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (isSeed) {
                        dirtyFlags |= 0x1000L | 16384L;
                    } else {
                        dirtyFlags |= 0x800L | 8192L;
                    }
                }

                // A null account type, or any type other than SEED or PRIVATE_KEY, leaves the
                // label null.
                if (publicKeyViewModel != null && publicKeyViewModelAccountType != null) {
                    switch (publicKeyViewModelAccountType) {
                        case SEED:
                            publicKeyViewModelAccountTypeName = ((App) publicKeyViewModel.getApplication()).getString(R.string.xpub);
                            break;
                        case PRIVATE_KEY:
                            publicKeyViewModelAccountTypeName = ((App) publicKeyViewModel.getApplication()).getString(R.string.private_key);
                            break;
                        default:
                            publicKeyViewModelAccountTypeName = null;
                            break;
                    }
                }

                // Example: SEED gives the xpub label, the public_key_note hint, the public_key
                // note and a VISIBLE xpub button. PRIVATE_KEY gives the private_key label, the
                // private_key_note hint, the private_key note and a GONE button. A null type gives
                // no label, the public_key_note hint, the private_key note and a GONE button.
                if (isPrivateKey) {
                    hintTextValue = hintText.getResources().getString(R.string.private_key_note);
                } else {
                    hintTextValue = hintText.getResources().getString(R.string.public_key_note);
                }
                // The xpub button is VISIBLE only for SEED, and GONE otherwise.
                xpubButtonVisibility = isSeed ? View.VISIBLE : View.GONE;
                if (isSeed) {
                    noteTextValue = noteText.getResources().getString(R.string.public_key);
                } else {
                    noteTextValue = noteText.getResources().getString(R.string.private_key);
                }
                // The label is lowercased before it fills the copy_key_to_clipboard format; with
                // no label, the format receives null.
                final String accountTypeNameLower = publicKeyViewModelAccountTypeName != null ? publicKeyViewModelAccountTypeName.toLowerCase() : null;
                copyHintTextValue = this.copyHintText.getResources().getString(R.string.copy_key_to_clipboard, accountTypeNameLower);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData publicKeyViewModelIsLoading = null;
                if (publicKeyViewModel != null) {
                    // read publicKeyViewModel.isLoading()
                    publicKeyViewModelIsLoading = publicKeyViewModel.isLoading();
                }
                updateLiveDataRegistration(3, publicKeyViewModelIsLoading);

                // safeUnbox turns a missing or null value into false, so the bar is hidden until
                // isLoading holds true.
                final boolean isLoading = ViewDataBinding.safeUnbox(publicKeyViewModelIsLoading != null ? (Boolean) publicKeyViewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // The progress bar stays VISIBLE only while isLoading is true, and is GONE
                // otherwise.
                if (!isLoading) {
                    progressBarVisibility = View.GONE;
                }
            }
        }

        // The listeners are attached only on a full rebind, which the constructor's invalidateAll
        // requests.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backIcon.setOnClickListener(this.backClickListener);
            this.copyIcon.setOnClickListener(this.copyClickListener);
            this.xpubButton.setOnClickListener(this.xpubClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null bitmap, as when no view model is set, clears the image.
            this.qrIcon.setImageBitmap(publicKeyViewModelQrCodeValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.xpubButton.setVisibility(xpubButtonVisibility);
            TextViewBindingAdapter.setText(this.copyHintText, copyHintTextValue);
            TextViewBindingAdapter.setText(this.labelText, publicKeyViewModelAccountTypeName);
            TextViewBindingAdapter.setText(this.hintText, hintTextValue);
            TextViewBindingAdapter.setText(this.noteText, noteTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.keyText, publicKeyViewModelPublicKeyValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x40 alone, which every view-update mask includes.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 9: {
                setBaseViewModel((BaseActivityViewModel) variable);
                return true;
            }
            case 34: {
                setPublicKeyViewModel((PublicKeyViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to its own bit: slot 0, the key, to 0x1; slot 1, the QR code, to 0x2;
        // slot 2, the account type, to 0x4; slot 3, loading, to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangePublicKeyViewModelPublicKey((LiveData) object, fieldId);
            case 1 :
                return onChangePublicKeyViewModelQrCode((LiveData) object, fieldId);
            case 2 :
                return onChangePublicKeyViewModelAccountType((LiveData) object, fieldId);
            case 3 :
                return onChangePublicKeyViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublicKeyViewModelPublicKey(LiveData PublicKeyViewModelPublicKey, int fieldId) {
        // Only fieldId 0 sets the bit; any other id leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicKeyViewModelQrCode(LiveData PublicKeyViewModelQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicKeyViewModelAccountType(LiveData PublicKeyViewModelAccountType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicKeyViewModelIsLoading(LiveData PublicKeyViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
