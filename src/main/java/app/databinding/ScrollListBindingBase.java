/*
 * Holds the views of the general-information, terms-of-use and privacy-policy layout: a scroll
 * view, two nested scroll views, two RecyclerViews and two text views. It also holds six
 * variables. The first is the activity view model. Under the names mSendState, mReceiveState,
 * mBalanceState, mSummaryState and mFeeState, the rest are a terms-of-use adapter and view model,
 * a privacy-policy adapter and view model, and a text view model. Subclasses implement the
 * setters, and the getters return what was last stored.
 */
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
    public final ScrollView generalInfo;
    @NonNull
    public final NestedScrollView privacyPolicyLayout;
    @NonNull
    public final RecyclerView listPrimary;
    @NonNull
    public final RecyclerView listSecondary;
    @NonNull
    public final NestedScrollView termsOfUseLayout;
    @NonNull
    public final TextView textViewGeneralInformation;
    @NonNull
    public final TextView textViewGeneralInformation2;
    // variables
    @Nullable
    protected BaseActivityViewModel mActivity;
    @Nullable
    protected TermsOfUseAdapter mSendState;
    @Nullable
    protected TermsOfUseViewModel mReceiveState;
    @Nullable
    protected PrivacyPolicyAdapter mBalanceState;
    @Nullable
    protected PrivacyPolicyViewModel mSummaryState;
    /**
     * Every variable field is null until its setter runs, so callers of the getters must handle
     * null.
     */
    @Nullable
    protected TextViewModel mFeeState;


    /**
     * arg1 to arg3 go to ViewDataBinding as the binding component, the root view and the
     * observed-field count. arg5 to arg11 are the widgets kept in fields.
     */
    public ScrollListBindingBase(Object arg1, View arg2, int arg3, ConstraintLayout arg4, ScrollView arg5, NestedScrollView arg6, RecyclerView arg7, RecyclerView arg8, NestedScrollView arg9, TextView arg10, TextView arg11, TextView arg12) {
        super(arg1, arg2, arg3);
        this.generalInfo = arg5;
        this.privacyPolicyLayout = arg6;
        this.listPrimary = arg7;
        this.listSecondary = arg8;
        this.termsOfUseLayout = arg9;
        this.textViewGeneralInformation = arg10;
        this.textViewGeneralInformation2 = arg11;
    }

    public abstract void setActivity(@Nullable BaseActivityViewModel arg1);

    /**
     * The type each setter takes matches the field its paired getter returns; for example,
     * setSendState and getSendState both use TermsOfUseAdapter.
     */
    public abstract void setSendState(@Nullable TermsOfUseAdapter arg1);

    public abstract void setReceiveState(@Nullable TermsOfUseViewModel arg1);

    public abstract void setBalanceState(@Nullable PrivacyPolicyAdapter arg1);

    public abstract void setSummaryState(@Nullable PrivacyPolicyViewModel arg1);

    public abstract void setFeeState(@Nullable TextViewModel arg1);

    public static final int LAYOUT_ID = 0;

    public BaseActivityViewModel getActivity() {
        return mActivity;
    }

    public TermsOfUseAdapter getSendState() {
        return mSendState;
    }

    public TermsOfUseViewModel getReceiveState() {
        return mReceiveState;
    }

    public PrivacyPolicyAdapter getBalanceState() {
        return mBalanceState;
    }

    public PrivacyPolicyViewModel getSummaryState() {
        return mSummaryState;
    }

    public TextViewModel getFeeState() {
        return mFeeState;
    }

    /**
     * Inflates fragment_general_information_terms_privacy through the default component; with
     * attachToRoot true, the view is also added to root.
     */
    public static ScrollListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_general_information_terms_privacy, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
