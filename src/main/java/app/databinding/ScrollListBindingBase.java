package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

import adapters.PrivacyPolicyAdapter;
import adapters.TermsOfUseAdapter;
import app.viewmodel.PrivacyPolicyViewModel;
import app.viewmodel.TermsOfUseViewModel;
import app.viewmodel.TextViewModel;

/**
 * Base binding for a scrolling layout with two lists.
 */

public abstract class ScrollListBindingBase extends ViewDataBinding {

    // widgets
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RecyclerView listPrimary;
    @NonNull
    public final RecyclerView listSecondary;
    @NonNull
    public final NestedScrollView nestedScrollFooter;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    // variables
    @Nullable
    protected BaseActivityViewModel mActivity;
    @Nullable
    protected PrivacyPolicyAdapter mSendState;
    @Nullable
    protected TermsOfUseViewModel mReceiveState;
    @Nullable
    protected PrivacyPolicyViewModel mBalanceState;
    @Nullable
    protected TermsOfUseAdapter mSummaryState;
    @Nullable
    protected TextViewModel mFeeState;


    /**
     * The first three arguments go to ViewDataBinding: binding component, root view and observed
     * local field count. arg5 to arg11 fill the widget fields in their declared order.
     */
    public ScrollListBindingBase(Object arg1, View arg2, int arg3, ConstraintLayout arg4, ScrollView arg5, NestedScrollView arg6, RecyclerView arg7, RecyclerView arg8, NestedScrollView arg9, TextView arg10, TextView arg11, TextView arg12) {
        super(arg1, arg2, arg3);
        this.scrollRoot = arg5;
        this.nestedScroll = arg6;
        this.listPrimary = arg7;
        this.listSecondary = arg8;
        this.nestedScrollFooter = arg9;
        this.textPrimary = arg10;
        this.textSecondary = arg11;
    }

    /**
     * Each setter takes the same nullable type as the matching field above, so null is accepted
     * for every variable.
     */
    public abstract void setActivity(@Nullable BaseActivityViewModel arg1);

    public abstract void setSendState(@Nullable PrivacyPolicyAdapter arg1);

    public abstract void setReceiveState(@Nullable TermsOfUseViewModel arg1);

    public abstract void setBalanceState(@Nullable PrivacyPolicyViewModel arg1);

    public abstract void setSummaryState(@Nullable TermsOfUseAdapter arg1);

    public abstract void setFeeState(@Nullable TextViewModel arg1);

    /**
     * Every base class here declares LAYOUT_ID as 0.
     */
    public static final int LAYOUT_ID = 0;

    public BaseActivityViewModel getActivity() {
        return mActivity;
    }

    public PrivacyPolicyAdapter getSendState() {
        return mSendState;
    }

    public TermsOfUseViewModel getReceiveState() {
        return mReceiveState;
    }

    public PrivacyPolicyViewModel getBalanceState() {
        return mBalanceState;
    }

    public TermsOfUseAdapter getSummaryState() {
        return mSummaryState;
    }

    public TextViewModel getFeeState() {
        return mFeeState;
    }

    public static ScrollListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_general_information_terms_privacy, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
