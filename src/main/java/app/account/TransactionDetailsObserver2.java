/*
 * Fills the transaction details screen from each emitted screen data object. It binds the details
 * object and writes the amount, the fee formatted through the xst_suffix string, and the address.
 * It then stores the details on the fragment and looks up a label for the transaction id in the
 * settings. If a label exists, it appears in both the label text and the edit field. For received
 * transactions the redo icon is hidden.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TransactionDetails;
import com.teltavel.wallet.ui.fragment.TransactionDetailsFragment;
import com.teltavel.wallet.utility.TransactionType;

import app.databinding.TransactionDetailsBinding;
import app.preferences.SettingsRepository;
import app.wallet.TransactionDetailsScreenData;

public final class TransactionDetailsObserver2<T> implements Observer<T> {
    public final TransactionDetailsFragment fragment;

    @Override
    public void onChanged(T t) {
        TransactionDetailsScreenData screenData = (TransactionDetailsScreenData) t;
        // The binding is re-read and null-checked before each use, so a null binding throws at
        // that check before the view is touched.
        TransactionDetailsBinding binding = this.fragment.getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        binding.setDetails(screenData.transactionDetails);
        binding = this.fragment.getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        TextView textView = binding.textViewAmountSent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewAmountSent");
        textView.setText(screenData.amount);
        binding = this.fragment.getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        textView = binding.textViewNetworkFee;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewNetworkFee");
        // The fee is the single format argument of the suffix string, so how it reads depends on
        // the placeholder in that resource.
        textView.setText(this.fragment.getResources().getString(R.string.xst_suffix, new Object[]{screenData.fee}));
        binding = this.fragment.getBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        textView = binding.textViewReceivingAddressDescription;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewReceivingAddressDescription");
        textView.setText(screenData.address);
        // The field is set before the label lookup below reads it back. The null branch after it
        // can fire only when screenData carries null details.
        this.fragment.transactionDetails = screenData.transactionDetails;
        SettingsRepository settings = this.fragment.getSettings();
        TransactionDetails transactionDetails = this.fragment.transactionDetails;
        if (transactionDetails == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionDetails");
            throw null;
        }
        // When the lookup returns null, both label views keep their current text.
        String description = settings.getTransactionLabel(transactionDetails.getTxId());
        if (description != null) {
            binding = this.fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            textView = binding.textViewLabelDescription;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewLabelDescription");
            textView.setText(description);
            binding = this.fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            binding.editTextLabelTransaction.setText(description);
        }
        // Only RECEIVED hides the redo icon. Nothing here makes it visible again, so for other
        // types its visibility is left unchanged.
        if (screenData.transactionDetailsType.transactionType == TransactionType.RECEIVED) {
            binding = this.fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            ImageView imageView = binding.imageViewRedo;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewRedo");
            imageView.setVisibility(View.GONE);
        }
    }

    public TransactionDetailsObserver2(TransactionDetailsFragment transactionDetailsFragment) {
        this.fragment = transactionDetailsFragment;
    }
}
