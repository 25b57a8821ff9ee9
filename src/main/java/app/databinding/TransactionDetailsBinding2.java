/*
 * Binds the transaction-details screen. Three setters store a fragment, a view model and a
 * TransactionDetails object; each sets its own dirty bit and requests a rebind, and
 * executeBindings turns the details into an icon and four texts. Clicks on four views reach
 * onClick through ClickHandler instances built with this binding and a number, and onClick reads
 * the current fragment or view model at the moment of the click. Bits 0x1 (fragment), 0x10 (view
 * model), 0x20 (details) and 0x40 (full invalidation) share mDirtyFlags, which is guarded by the
 * binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TransactionDetails;
import com.teltavel.wallet.model.TransactionItem;
import com.teltavel.wallet.ui.fragment.TransactionDetailsFragment;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.TransactionDetailsViewModel;

import callback.ClickHandler;
import app.preferences.SettingsRepository;

public class TransactionDetailsBinding2 extends TransactionDetailsBinding implements ClickHandler.Listener {

    /**
     * Slots 9 to 31 come from this id table, slot 0 is cast to the root ScrollView and slots 1 to
     * 8 have no entry here, so the count 32 covers slots 0 to 31.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 9);
        sViewsWithIds.put(R.id.loader, 10);
        sViewsWithIds.put(R.id.textViewTransactionsDetailsTitle, 11);
        sViewsWithIds.put(R.id.imageViewImageToolbar, 12);
        sViewsWithIds.put(R.id.imageViewRedo, 13);
        sViewsWithIds.put(R.id.editLabelLayout, 14);
        sViewsWithIds.put(R.id.textViewSaveAction, 15);
        sViewsWithIds.put(R.id.textInputLabelTransaction, 16);
        sViewsWithIds.put(R.id.editTextLabelTransaction, 17);
        sViewsWithIds.put(R.id.textViewEditTransactionLabel, 18);
        sViewsWithIds.put(R.id.imageViewDivider, 19);
        sViewsWithIds.put(R.id.textViewAmountTitleTranscationDetails, 20);
        sViewsWithIds.put(R.id.textViewAmountSent, 21);
        sViewsWithIds.put(R.id.imageViewDividerSecond, 22);
        sViewsWithIds.put(R.id.textViewAccountTransactionDetails, 23);
        sViewsWithIds.put(R.id.textViewLabelTransactionDetails, 24);
        sViewsWithIds.put(R.id.textViewLabelDescription, 25);
        sViewsWithIds.put(R.id.textViewReceivingAddressTransactionDetails, 26);
        sViewsWithIds.put(R.id.textViewTransactionIdTitle, 27);
        sViewsWithIds.put(R.id.textViewConfirmations, 28);
        sViewsWithIds.put(R.id.textViewNetworkFeeTitle, 29);
        sViewsWithIds.put(R.id.textViewNetworkFee, 30);
        sViewsWithIds.put(R.id.textViewTransactionsDetailsDateTitle, 31);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction on;
     * invalidateAll then overwrites it with 0x40.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public TransactionDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private TransactionDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[8]
            );
        this.imageViewSecond.setTag(null);
        this.imageViewFourth.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.textViewReceivingAddressDescription.setTag(null);
        this.hashText.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 3);
        // The 0x40 bit set here is the only one that makes executeBindings attach the four click
        // listeners, so they are wired on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so pending setter bits are dropped, but 0x40 alone still
            // refreshes both the listeners and the detail views because the details mask 0x60
            // includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 34 and 31 go through the setters so the dirty bit and property notification
        // happen; a value of the wrong type for any listed id throws ClassCastException.
        if (12 == variableId) {
            setFragment((TransactionDetailsFragment) variable);
        }
        // variables this layout does not use are only type-checked
        else if (9 == variableId) {
            BaseActivityViewModel baseViewModel = (BaseActivityViewModel) variable;
        }
        else if (23 == variableId) {
            SettingsRepository settings = (SettingsRepository) variable;
        }
        else if (20 == variableId) {
            TransactionItem selectedTransaction = (TransactionItem) variable;
        }
        else if (34 == variableId) {
            setViewModel((TransactionDetailsViewModel) variable);
        }
        else if (31 == variableId) {
            setDetails((TransactionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable TransactionDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new fragment redraws
            // nothing; it only changes what onClick calls next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setDetails(@Nullable TransactionDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            // 0x20 falls inside mask 0x60, so the next executeBindings refreshes the icon and the
            // four detail texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TransactionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like the fragment bit, 0x10 updates no view; the view model is read only when the
            // click with source id 1 arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.teltavel.wallet.viewmodel.TransactionDetailsViewModel viewModel = this.mViewModel;
                boolean viewModelBoolean0 = false;

                viewModelBoolean0 = (viewModel) != (null);
                // viewModel.toggleEditMode()
                if (viewModelBoolean0) {
                    {
                        viewModel.toggleEditMode();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.teltavel.wallet.ui.fragment.TransactionDetailsFragment fragment = this.mFragment;
                boolean fragmentBoolean0 = false;

                fragmentBoolean0 = (fragment) != (null);
                // fragment.openExplorer(false)
                if (fragmentBoolean0) {
                    {
                        fragment.openExplorer(false);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.teltavel.wallet.ui.fragment.TransactionDetailsFragment fragment = this.mFragment;
                boolean fragmentBoolean0 = false;

                fragmentBoolean0 = (fragment) != (null);
                // fragment.openExplorer(true)
                if (fragmentBoolean0) {
                    {
                        fragment.openExplorer(true);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.teltavel.wallet.ui.fragment.TransactionDetailsFragment fragment = this.mFragment;
                boolean fragmentBoolean0 = false;

                fragmentBoolean0 = (fragment) != (null);
                // fragment.openExplorer(true)
                if (fragmentBoolean0) {
                    {
                        fragment.openExplorer(true);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs during this pass sets its bit again and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailsIsSpent = false;
        com.teltavel.wallet.model.TransactionDetails details = this.mDetails;
        java.lang.String detailsTxId = null;
        android.graphics.drawable.Drawable detailsIsSpentDrawable = null;
        java.lang.String detailsDate;
        java.lang.String detailsAccountName;
        java.lang.String detailsConfirmations;

        // 0x60 matches either new details (0x20) or full invalidation (0x40); changes only to the
        // fragment (0x1) or view model (0x10) skip all of this.
        if ((dirtyFlags & 0x60L) != 0) {
                // With null details, isSpent stays false and the strings stay null, so the texts
                // are blanked and the receive icon is shown.
                if (details != null) {
                    // read details.isSpent()
                    detailsIsSpent = details.isSpent();
                    // read details.getTxId()
                    detailsTxId = details.getTxId();
                    // read details.getDate()
                    detailsDate = details.getDate();
                    // read details.getAccountName()
                    detailsAccountName = details.getAccountName();
                    // read details.getConfirmations()
                    detailsConfirmations = details.getConfirmations();
                }
                else {
                    detailsConfirmations = null;
                    detailsDate = null;
                    detailsAccountName = null;
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(detailsIsSpent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read details.isSpent() ? @drawable/ic_status_send : @drawable/ic_status_receive
                detailsIsSpentDrawable = ((detailsIsSpent) ? (AppCompatResources.getDrawable(imageViewFourth.getContext(), R.drawable.ic_status_send)) : (AppCompatResources.getDrawable(imageViewFourth.getContext(), R.drawable.ic_status_receive)));
        }
        else {
            // These assignments are needed only because the locals are declared without initial
            // values; the views are not written, because the 0x60 check below fails too.
            detailsTxId = null;
            detailsConfirmations = null;
            detailsDate = null;
            detailsAccountName = null;
        }
        // Attaching listeners only on full invalidation is enough, because onClick reads mFragment
        // and mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageViewSecond.setOnClickListener(mCallback1);
            this.textViewReceivingAddressDescription.setOnClickListener(mCallback2);
            this.hashText.setOnClickListener(mCallback4);
            this.actionButton.setOnClickListener(mCallback3);
        }
        // Example: setDetails with a spent transaction sets 0x20, and 0x20 & 0x60 is non-zero, so
        // ic_status_send is chosen and titleText, valueText, labelText and hashText get the
        // account name, confirmations, date and transaction id.
        if ((dirtyFlags & 0x60L) != 0) {
            this.imageViewFourth.setImageDrawable(detailsIsSpentDrawable);
            TextViewBindingAdapter.setText(this.titleText, detailsAccountName);
            TextViewBindingAdapter.setText(this.valueText, detailsConfirmations);
            TextViewBindingAdapter.setText(this.labelText, detailsDate);
            TextViewBindingAdapter.setText(this.hashText, detailsTxId);
        }
    }
}
