/*
 * Base binding for a receive screen. It keeps six views, among them a QR image, an amount input
 * and an address text, and holds a ReceiveViewModel and an activity view model for subclasses to
 * set. It has no inflate helper, so a subclass constructor supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.ReceiveViewModel;

public abstract class ReceiveBaseBinding extends ViewDataBinding {
    /**
     * scroll, view, titleText and walletAddressText are taken in argument order but not stored.
     */
    public ReceiveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button copyButton
        , android.view.View scroll
        , android.view.View view
        , android.widget.ImageView qrView
        , android.widget.ImageView shareView
        , androidx.appcompat.widget.AppCompatImageView qrCodeImage
        , com.google.android.material.textfield.TextInputEditText amountInput
        , android.widget.TextView addressText
        , android.widget.TextView titleText
        , android.widget.TextView walletAddressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = copyButton;
        this.qrView = qrView;
        this.shareView = shareView;
        this.qrCodeImage = qrCodeImage;
        this.amountInput = amountInput;
        this.addressText = addressText;
    }

    public static final int NO_ID = 0;

    public abstract void setViewModel(@Nullable ReceiveViewModel ViewModel);
    public abstract void setActivityViewModel(@Nullable BaseActivityViewModel ActivityViewModel);
    // variable values
    @Nullable
    protected ReceiveViewModel mViewModel;
    @Nullable
    protected BaseActivityViewModel mActivityViewModel;

    @NonNull
    public final android.widget.Button copyButton;
    @NonNull
    public final android.widget.ImageView qrView;
    @NonNull
    public final android.widget.ImageView shareView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView qrCodeImage;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    @NonNull
    public final android.widget.TextView addressText;

    public ReceiveViewModel getViewModel() {
        return mViewModel;
    }

    public BaseActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }
}
