/*
 * Holds a typed reference to each view of the payment details layout for the binding that extends
 * it, and creates that binding from the layout resource. The constructor stores the views and
 * passes the root and local field count up to ViewDataBinding; the binding logic lives in the
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the payment details layout: a confirm button, the two toolbar images, three
 * decorative ellipses, and a title and value text for each detail of the payment.
 */
public abstract class AbstractPaymentDetailsBinding extends ViewDataBinding {

    public final Button btnSendAsh;
    public final View ellipse11;
    public final View ellipse12;
    public final View ellipse13;
    public final ImageView imgRetry;
    public final ImageView imgTopNav;
    public final TextView textViewDetailsAccount;
    public final TextView textViewDetailsAccountTitle;
    public final TextView textViewDetailsAddress;
    public final TextView textViewDetailsAddressTitle;
    public final TextView textViewDetailsAmount;
    public final TextView textViewDetailsAmountTitle;
    public final TextView textViewDetailsFee;
    public final TextView textViewDetailsFeeTitle;
    public final TextView textViewDetailsLabel;
    public final TextView textViewDetailsLabelTitle;
    public final TextView textViewPaymentDetails;

    /**
     * Parameters take imgTopNav before imgRetry although the fields are declared the other way
     * round, so a caller must follow this parameter order, not the field order.
     */
    public AbstractPaymentDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnSendAsh, View ellipse11, View ellipse12, View ellipse13, ImageView imgTopNav,
            ImageView imgRetry, TextView textViewDetailsAccount, TextView textViewDetailsAccountTitle,
            TextView textViewDetailsAddress, TextView textViewDetailsAddressTitle,
            TextView textViewDetailsAmount, TextView textViewDetailsAmountTitle,
            TextView textViewDetailsFee, TextView textViewDetailsFeeTitle,
            TextView textViewDetailsLabel, TextView textViewDetailsLabelTitle,
            TextView textViewPaymentDetails) {
        // localFieldCount is the number of observable local fields ViewDataBinding keeps listeners
        // for.
        super(bindingComponent, root, localFieldCount);
        this.btnSendAsh = btnSendAsh;
        this.ellipse11 = ellipse11;
        this.ellipse12 = ellipse12;
        this.ellipse13 = ellipse13;
        this.imgRetry = imgRetry;
        this.imgTopNav = imgTopNav;
        this.textViewDetailsAccount = textViewDetailsAccount;
        this.textViewDetailsAccountTitle = textViewDetailsAccountTitle;
        this.textViewDetailsAddress = textViewDetailsAddress;
        this.textViewDetailsAddressTitle = textViewDetailsAddressTitle;
        this.textViewDetailsAmount = textViewDetailsAmount;
        this.textViewDetailsAmountTitle = textViewDetailsAmountTitle;
        this.textViewDetailsFee = textViewDetailsFee;
        this.textViewDetailsFeeTitle = textViewDetailsFeeTitle;
        this.textViewDetailsLabel = textViewDetailsLabel;
        this.textViewDetailsLabelTitle = textViewDetailsLabelTitle;
        this.textViewPaymentDetails = textViewPaymentDetails;
    }

    /**
     * inflateInternal's generic return type gives this type without a cast; with attachToRoot true
     * the inflated layout is added to root, and the default component from DataBindingUtil is
     * used.
     */
    public static AbstractPaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_payment_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
