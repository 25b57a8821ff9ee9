/*
 * Binds the receive screen to a ReceiveViewModel. Six LiveData slots (currency symbol, address,
 * loading, account name, account entity, amount input) feed text, prefix and visibility updates.
 * Typed amount text flows back through a two-way text watcher. Change callbacks and setViewModel
 * only set bits in mDirtyFlags and request a rebind. executeBindings snapshots the bits, re-reads
 * only the affected LiveData and writes only the affected views. Clicks on the bound views arrive
 * through ClickHandler instances as numeric callback ids. onClick maps each id to a view-model
 * action: navigate, pick an account, toggle input type, copy the address, or convert the typed
 * amount and dismiss.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.teltavel.wallet.R;
import com.teltavel.wallet.utility.InputType;
import com.teltavel.wallet.view.PrefixSuffixEditText;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.ReceiveViewModel;

import java.math.BigDecimal;

import callback.ClickHandler;
import org.calnedor.database.entity.AccountEntity;
import org.calnedor.restapi.model.MarketInfo;
import kotlin.Unit;
import kotlin.text.StringsKt;

public class ReceiveBinding extends ReceiveBindingBase implements ClickHandler.Listener {

    /**
     * These six ids are views with no binding expression. mapBindings places them at slots 14 to
     * 19, and the super call picks them up there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewSendXstTitle, 14);
        sViewsWithIds.put(R.id.imageViewLineBalance, 15);
        sViewsWithIds.put(R.id.textViewAmountTitle, 16);
        sViewsWithIds.put(R.id.textViewAddressTitle, 17);
        sViewsWithIds.put(R.id.ellipse12, 18);
        sViewsWithIds.put(R.id.ellipse11, 19);
    }
    // views
    public final View mboundView3;
    /**
     * The Lottie view in slot 2 is shown or hidden from the loading LiveData. The ImageView in
     * slot 12 and the View in slot 3 only receive click listeners.
     */
    public final LottieAnimationView mboundView2;
    public final ImageView mboundView12;
    /**
     * Each field holds a ClickHandler built in the constructor with a callback id. The number in
     * the field name does not match the id; for example, mCallback7 carries id 10.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback1;
    // writes the amount typed into inputAmount back to viewModel.getAmountInput()
    public InverseBindingListener inputAmounttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the current text of inputAmount, so every edit is pushed as a
            // String into the view model's amount LiveData.
            String callbackArg0 = TextViewBindingAdapter.getTextString(inputAmount);
            // viewModel.getAmountInput() != null
            boolean viewModelAmountInput1JavaLangObjectNull = false;
            // viewModel.getAmountInput()
            MutableLiveData<String> viewModelAmountInput = null;
            // viewModel != null
            boolean viewModel2 = false;
            // viewModel
            ReceiveViewModel viewModel = mViewModel;

            // With no view model, or with a null amount LiveData, the typed text is dropped
            // without error.
            viewModel2 = (viewModel) != (null);
            if (viewModel2) {

                viewModelAmountInput = viewModel.getAmountInput();

                viewModelAmountInput1JavaLangObjectNull = (viewModelAmountInput) != (null);
                if (viewModelAmountInput1JavaLangObjectNull) {

                    // setValue updates the LiveData at once. Its observer sets bit 0x20, and the
                    // rebind writes the same text back, which TextViewBindingAdapter.setText skips
                    // when the content is unchanged. This stops the edit from looping.
                    viewModelAmountInput.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    public ReceiveBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 20-slot array from the tree under root, with slot 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ReceiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of LiveData slots that onFieldChange handles (0 to 5).
        // The casts must match the view types at each binding index in the layout.
        super(bindingComponent, root, 6
                , (Button) bindings[13]
                , (View) bindings[19]
                , (View) bindings[18]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (TextInputEditText) bindings[10]
                , (PrefixSuffixEditText) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
        );
        this.button.setTag(null);
        this.swapIcon.setTag(null);
        this.backIcon.setTag(null);
        this.dropDownIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.inputAddress.setTag(null);
        this.inputAmount.setTag(null);
        this.copyAddressText.setTag(null);
        this.accountLabelText.setTag(null);
        this.balanceText.setTag(null);
        this.accountNameText.setTag(null);
        // Tagging root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback7 = new ClickHandler(this, 10);
        mCallback2 = new ClickHandler(this, 6);
        mCallback3 = new ClickHandler(this, 5);
        mCallback4 = new ClickHandler(this, 11);
        mCallback5 = new ClickHandler(this, 7);
        mCallback6 = new ClickHandler(this, 1);
        mCallback8 = new ClickHandler(this, 8);
        mCallback9 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 9);
        mCallback11 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 3);
        // This replaces the initial -1 with only the full-rebind bit 0x100. The 0x1bf and 0x1xx
        // masks all include 0x100, so the first pass reads every LiveData and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check takes the same lock that the setters and change callbacks hold when they set
        // bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is stored but not bound.
        if (9 == variableId) {
            setActivity((BaseActivityViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(BaseActivityViewModel Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(ReceiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 marks a new view model. Every per-field mask (0x181 to 0x1a0) includes it,
            // so all six LiveData are re-read and re-registered from the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slots 0 to 5 set bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrencySymbol((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAccountName((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAccountEntity((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelAmountInput((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties"
    private boolean onChangeViewModelCurrencySymbol(LiveData ViewModelCurrencySymbol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(LiveData ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(MutableLiveData ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountEntity(MutableLiveData ViewModelAccountEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountInput(MutableLiveData ViewModelAmountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // callbackId is the number given to the ClickHandler that fired. Ids 2, 3, 4, 5 and 7 all
        // request an account pick, 6 and 8 toggle the input type, and 9 and 10 copy the address.
        switch(callbackId) {
            case 1: {
                // viewModel.getNavigateEvent().postValue(...)
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    // postValue is used for the navigation event, so observers receive Unit on the
                    // main thread after this click handler returns.
                    viewModel.getNavigateEvent().postValue(Unit.INSTANCE);
                }
                break;
            }
            case 2: {
                // viewModel.requestAccountPick()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.requestAccountPick();
                }
                break;
            }
            case 3: {
                // viewModel.requestAccountPick()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.requestAccountPick();
                }
                break;
            }
            case 4: {
                // viewModel.requestAccountPick()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.requestAccountPick();
                }
                break;
            }
            case 5: {
                // viewModel.requestAccountPick()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.requestAccountPick();
                }
                break;
            }
            case 6: {
                // viewModel.toggleInputType()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.toggleInputType();
                }
                break;
            }
            case 7: {
                // viewModel.requestAccountPick()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.requestAccountPick();
                }
                break;
            }
            case 8: {
                // viewModel.toggleInputType()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.toggleInputType();
                }
                break;
            }
            case 9: {
                // viewModel.copyAddress()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.copyAddress();
                }
                break;
            }
            case 10: {
                // viewModel.copyAddress()
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    viewModel.copyAddress();
                }
                break;
            }
            case 11: {
                // converts the typed amount to XST and publishes it
                // viewModel != null
                boolean viewModel2 = false;
                // viewModel
                ReceiveViewModel viewModel = mViewModel;

                viewModel2 = (viewModel) != (null);
                if (viewModel2) {

                    // The amount is read from the view model's LiveData, not from the EditText. It
                    // is kept current by the text watcher.
                    String amountText = viewModel.getAmountInput().getValue();
                    double defaultAmount = 0.0;
                    Double parsedAmount;
                    double amount;
                    // Text that is null or not a number falls back to 0.0. For example, "12.5"
                    // gives 12.5, while "" or "abc" gives 0.0.
                    if (amountText != null && (parsedAmount = StringsKt.toDoubleOrNull(amountText)) != null) {
                        amount = parsedAmount;
                    } else {
                        amount = 0.0;
                    }
                    // In XST mode the typed number is posted as is. In the other mode it is taken
                    // as a fiat amount and converted.
                    if (viewModel.getInputType().getValue() == InputType.XST) {
                        viewModel.getValueXst().postValue(amount);
                    } else {
                        MarketInfo marketInfo = viewModel.getMarketInfo().getValue();
                        // The amount is divided by the USD price. For example, 50 at a price of
                        // 2.5 posts 20.0. Without market info the result is 0.0.
                        double xstAmount = marketInfo != null ? amount / marketInfo.getPriceUsd() : defaultAmount;
                        viewModel.getValueXst().postValue(xstAmount);
                    }
                    // The dismiss event is posted after the XST value on both branches, so
                    // observers see the value before the dismiss.
                    viewModel.getDismissEvent().postValue(Unit.INSTANCE);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are copied and cleared under the lock. Changes that arrive during
            // this pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelAmountInput = null;
        AccountEntity accountEntityGet = null;
        LiveData viewModelAddress = null;
        String viewModelAddressGet = null;
        String viewModelCurrencySymbolGet = null;
        String accountEntityGetValueBalanceToString = null;
        LiveData<String> viewModelCurrencySymbol = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGetValue = false;
        LiveData viewModelLoading = null;
        String viewModelAccountName = null;
        String viewModelAmountInputGet = null;
        LiveData viewModelAccountEntity = null;
        LiveData viewModelAccountName1 = null;
        ReceiveViewModel viewModel = mViewModel;

        // 0x1bf is the union of all six field bits plus 0x80 and 0x100. Each inner block then
        // narrows the check to its own bit combined with 0x180.
        if ((dirtyFlags & 0x1bfL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCurrencySymbol()
                            viewModelCurrencySymbol = viewModel.getCurrencySymbol();
                        }
                        // Slot 0 now observes the current currency-symbol LiveData. A null
                        // argument, when there is no view model, drops the earlier observer.
                        updateLiveDataRegistration(0, viewModelCurrencySymbol);

                        if (viewModelCurrencySymbol != null) {
                            // read viewModel.getCurrencySymbol() value
                            viewModelCurrencySymbolGet = viewModelCurrencySymbol.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddress()
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(1, viewModelAddress);

                        if (viewModelAddress != null) {
                            // read viewModel.getAddress() value
                            viewModelAddressGet = (String) viewModelAddress.getValue();
                        }
                }
                long loadingFlags = dirtyFlags & 0x184L;
                if (loadingFlags != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLoading()
                            viewModelLoading = viewModel.getLoading();
                        }
                        // A null LiveData or a null value unboxes to false, which hides the
                        // animation with GONE. Only true makes it VISIBLE.
                        updateLiveDataRegistration(2, viewModelLoading);

                        // read viewModel.getLoading() value
                        viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                        if (loadingFlags != 0) {
                            dirtyFlags |= viewModelLoadingGetValue ? 1024L : 512L;
                        }

                    // viewModel.getLoading() value ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAccountName()
                            viewModelAccountName1 = viewModel.getAccountName();
                        }
                        updateLiveDataRegistration(3, viewModelAccountName1);

                        if (viewModelAccountName1 != null) {
                            // read viewModel.getAccountName() value
                            viewModelAccountName = (String) viewModelAccountName1.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAccountEntity()
                            viewModelAccountEntity = viewModel.getAccountEntity();
                        }
                        // A null entity or a null balance leaves the balance text null. Otherwise
                        // the helper produces the BigDecimal's string form.
                        updateLiveDataRegistration(4, viewModelAccountEntity);

                        if (viewModelAccountEntity != null) {
                            // read viewModel.getAccountEntity() value
                            accountEntityGet = (AccountEntity) viewModelAccountEntity.getValue();
                        }

                        // read viewModel.getAccountEntity() value .balance
                        accountEntityGetValueBalanceToString = accountEntityGetValueBalanceToString(accountEntityGet);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAmountInput()
                            viewModelAmountInput = viewModel.getAmountInput();
                        }
                        updateLiveDataRegistration(5, viewModelAmountInput);

                        if (viewModelAmountInput != null) {
                            // read viewModel.getAmountInput() value
                            viewModelAmountInputGet = (String) viewModelAmountInput.getValue();
                        }
                }
        }
        // The listeners and the text watcher never change, so they are set only on a full rebind
        // and not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.button.setOnClickListener(mCallback4);
            this.swapIcon.setOnClickListener(mCallback8);
            this.backIcon.setOnClickListener(mCallback6);
            this.dropDownIcon.setOnClickListener(mCallback2);
            this.dropDownIcon.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback9);
            // Only the after-text-changed hook is given, through inputAmounttextAttrChanged. The
            // before and on-changed hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.inputAmount, null
                    , null
                    , null
                    , inputAmounttextAttrChanged);
            this.copyAddressText.setOnClickListener(mCallback10);
            this.accountLabelText.setOnClickListener(mCallback1);
            this.balanceText.setOnClickListener(mCallback3);
            this.accountNameText.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.inputAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The amount is written back only when bit 0x20, 0x80 or 0x100 is set.
            // TextViewBindingAdapter.setText skips equal text, so the cursor is not reset while
            // the user types.
            TextViewBindingAdapter.setText(this.inputAmount, viewModelAmountInputGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The currency symbol becomes the prefix of the amount field, not part of its text.
            // The amount LiveData therefore holds only the number the user typed.
            this.inputAmount.setPrefix(viewModelCurrencySymbolGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, accountEntityGetValueBalanceToString);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.accountNameText, viewModelAccountName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten with 0x100. Every mask used in executeBindings
                // includes 0x100, so nothing is skipped.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * The helper returns null when the entity or its balance is null. Otherwise it returns
     * BigDecimal.toString, which keeps the scale, so a balance of 12.50 is shown as "12.50".
     */
    private static String accountEntityGetValueBalanceToString(AccountEntity accountEntityGet) {
        String accountEntityGetValueBalanceToString = null;
        // read viewModel.getAccountEntity() value .balance
        BigDecimal viewModelAccountEntityGetBalance = null;

        if (accountEntityGet != null) {
            viewModelAccountEntityGetBalance = accountEntityGet.getBalance();
        }
        if (viewModelAccountEntityGetBalance != null) {
            accountEntityGetValueBalanceToString = viewModelAccountEntityGetBalance.toString();
        }
        return accountEntityGetValueBalanceToString;
    }
}
