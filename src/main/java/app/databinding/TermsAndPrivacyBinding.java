/*
 * Binds a screen with two RecyclerViews, a title TextView and a refresh icon. listPrimary is fed
 * from the sections LiveData of the PrivacyPolicyViewModel, paired with the PrivacyPolicyAdapter.
 * listSecondary is fed from the settingsTermsItems LiveData of the TermsOfUseViewModel, paired
 * with the TermsOfUseAdapter. The title comes from the titleText of the TextViewModel. Each setter
 * and LiveData callback sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * re-reads only the LiveData whose masks match and hands list plus adapter to
 * BindingAdaptersKt.setRecyclerItems. Clicking the icon calls refresh on the activity model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PrivacyPolicyAdapter;
import adapters.TermsOfUseAdapter;
import callback.ClickHandler;
import com.teltavel.wallet.R;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import app.viewmodel.PrivacyPolicyViewModel;
import app.viewmodel.TermsOfUseViewModel;
import app.viewmodel.TextViewModel;

import java.util.List;

public class TermsAndPrivacyBinding extends ScrollListBindingBase implements ClickHandler.Listener {

    /**
     * These seven ids name views with no binding expression. mapBindings places them at slots 5 to
     * 11, which the super call casts in order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarGeneralInformation, 5);
        sViewsWithIds.put(R.id.generalInfo, 6);
        sViewsWithIds.put(R.id.textViewGeneralTitle, 7);
        sViewsWithIds.put(R.id.textViewGeneralInformation, 8);
        sViewsWithIds.put(R.id.textViewGeneralInformation2, 9);
        sViewsWithIds.put(R.id.termsOfUseLayout, 10);
        sViewsWithIds.put(R.id.privacyPolicyLayout, 11);
    }
    // views
    public final ImageView mboundView2;
    public final TextView mboundView1;
    public final View.OnClickListener mCallback1;

    // dirty flags
    public long mDirtyFlags = -1L;

    public TermsAndPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TermsAndPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here matches the LiveData slots 0 to 2 handled in onFieldChange. The two
        // lists sit at binding slots 4 and 3.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[5]
                , (ScrollView) bindings[6]
                , (NestedScrollView) bindings[11]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
                , (NestedScrollView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.listPrimary.setTag(null);
        this.listSecondary.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidateAll narrows the initial -1 to bit 0x200 only. Every mask in executeBindings
        // contains 0x200, so the first pass binds both lists, the title and the click listener.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id stores its object and sets its own bit: 25 to 0x8, 24 to 0x10, 29 to
        // 0x20, 9 to 0x40, 4 to 0x80 and 34 to 0x100. Unknown ids return false.
        if (25 == variableId) {
            setSummaryState((PrivacyPolicyViewModel) variable);
        }
        else if (24 == variableId) {
            setBalanceState((PrivacyPolicyAdapter) variable);
        }
        else if (29 == variableId) {
            setReceiveState((TermsOfUseViewModel) variable);
        }
        else if (9 == variableId) {
            setActivity((BaseActivityViewModel) variable);
        }
        else if (4 == variableId) {
            setSendState((TermsOfUseAdapter) variable);
        }
        else if (34 == variableId) {
            setFeeState((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummaryState(PrivacyPolicyViewModel SummaryState) {
        this.mSummaryState = SummaryState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public void setBalanceState(PrivacyPolicyAdapter BalanceState) {
        this.mBalanceState = BalanceState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public void setReceiveState(TermsOfUseViewModel ReceiveState) {
        this.mReceiveState = ReceiveState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
    @Override
    public void setActivity(BaseActivityViewModel Activity) {
        // No mask in executeBindings tests 0x40. The activity model takes effect through onClick,
        // which reads mActivity when the click happens.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setSendState(TermsOfUseAdapter SendState) {
        this.mSendState = SendState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setFeeState(TextViewModel FeeState) {
        this.mFeeState = FeeState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match executeBindings. Slot 0 is settingsTermsItems (bit 0x1), slot 1
        // is sections (0x2) and slot 2 is titleText (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeReceiveStateSendState((LiveData) object, fieldId);
            case 1 :
                return onChangeSummaryStateSections((LiveData) object, fieldId);
            case 2 :
                return onChangeFeeStateTitleText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties"
    private boolean onChangeReceiveStateSendState(LiveData ReceiveStateSendState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryStateSections(LiveData SummaryStateSections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeStateTitleText(MutableLiveData FeeStateTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // activity
        BaseActivityViewModel activity = this.mActivity;
        // activity != null
        boolean Activity1JavaLangObjectNull = false;

        // With no activity model set, the click on the icon does nothing.
        Activity1JavaLangObjectNull = (activity) != (null);
        if (Activity1JavaLangObjectNull) {
            activity.refresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared inside the lock, so changes arriving mid-pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData feeStateTitleText1 = null;
        LiveData summaryStateSections = null;
        List summaryStateSectionsValue = null;
        List receiveStateSendStateValue = null;
        String feeStateTitleTextGet = null;
        LiveData receiveStateSendState = null;
        PrivacyPolicyViewModel summaryState = mSummaryState;
        PrivacyPolicyAdapter balanceState = mBalanceState;
        TermsOfUseViewModel receiveState = mReceiveState;
        TermsOfUseAdapter sendState = mSendState;
        TextViewModel feeState = mFeeState;

        // 0x21a combines the sections bit, the two objects for listPrimary (0x8 and 0x10) and the
        // full rebind. A new adapter alone therefore re-reads the list and rebinds it.
        if ((dirtyFlags & 0x21aL) != 0) {

            if (summaryState != null) {
                // read summaryState.sections
                summaryStateSections = summaryState.sections;
            }
            // Slot 1 observes the current sections LiveData. Passing null when there is no summary
            // model drops any earlier observer.
            updateLiveDataRegistration(1, summaryStateSections);

            if (summaryStateSections != null) {
                // read summaryState.sections value
                summaryStateSectionsValue = (List) summaryStateSections.getValue();
            }
        }
        // 0x2a1 is the matching mask for listSecondary. It combines settingsTermsItems (0x1), the
        // view model (0x20), the adapter (0x80) and the full rebind.
        if ((dirtyFlags & 0x2a1L) != 0) {

                if (receiveState != null) {
                    // read receiveState.settingsTermsItems
                    receiveStateSendState = receiveState.settingsTermsItems;
                }
                updateLiveDataRegistration(0, receiveStateSendState);

                if (receiveStateSendState != null) {
                    // read receiveState.settingsTermsItems value
                    receiveStateSendStateValue = (List) receiveStateSendState.getValue();
                }
        }
        // 0x304 combines titleText (0x4), the TextViewModel (0x100) and the full rebind. A null
        // model or a null value leaves the title null.
        if ((dirtyFlags & 0x304L) != 0) {

                if (feeState != null) {
                    // read feeState.titleText
                    feeStateTitleText1 = feeState.titleText;
                }
                updateLiveDataRegistration(2, feeStateTitleText1);

                if (feeStateTitleText1 != null) {
                    // read feeState.titleText value
                    feeStateTitleTextGet = (String) feeStateTitleText1.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, feeStateTitleTextGet);
        }
        // The refresh listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x21aL) != 0) {
            // The list may be null when there is no model or no value yet. It is passed together
            // with the adapter from setBalanceState.
            BindingAdaptersKt.setRecyclerItems(this.listPrimary, summaryStateSectionsValue, balanceState);
        }
        if ((dirtyFlags & 0x2a1L) != 0) {
            // listSecondary is bound in the same way, using the settingsTermsItems list and the
            // adapter given to setSendState.
            BindingAdaptersKt.setRecyclerItems(this.listSecondary, receiveStateSendStateValue, sendState);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten with 0x200 alone. Since every mask includes it, the
                // whole screen is rebuilt on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
