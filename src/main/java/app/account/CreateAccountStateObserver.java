/*
 * Switches the recovery-phrase screen between its two layouts according to the account creation
 * state. The CREATED state shows the created subline and the icon, and hides the pattern image.
 * Any other state, null included, shows the creation notice and the pattern, and hides the icon.
 * After each call exactly one of the two images is visible.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.GenerateRecoveryPhraseFragment;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public final class CreateAccountStateObserver<T> implements Observer<T> {
    public final GenerateRecoveryPhraseFragment fragment;

    @Override
    public void onChanged(T t) {
        CreateAccountViewModel.State state = (CreateAccountViewModel.State) t;
        // Comparing with == rather than a switch lets a null state fall into the second branch
        // instead of throwing.
        if (state == CreateAccountViewModel.State.CREATED) {
            GenerateRecoveryPhraseFragment.getBinding(this.fragment).textViewNotice.setText(R.string.create_new_account_subline_created);
            ImageView imageView = GenerateRecoveryPhraseFragment.getBinding(this.fragment).imageViewPattern;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewPattern");
            // The pattern and the icon are never shown together.
            imageView.setVisibility(View.GONE);
            imageView = GenerateRecoveryPhraseFragment.getBinding(this.fragment).imageViewIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewIcon");
            imageView.setVisibility(View.VISIBLE);
            // The early return stops the non-created settings below from overwriting the ones just
            // applied.
            return;
        }
        // The binding is fetched again through the fragment accessor for each view rather than
        // kept in a local.
        GenerateRecoveryPhraseFragment.getBinding(this.fragment).textViewNotice.setText(R.string.create_new_account_notice_creation);
        ImageView imageView2 = GenerateRecoveryPhraseFragment.getBinding(this.fragment).imageViewPattern;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageViewPattern");
        imageView2.setVisibility(View.VISIBLE);
        imageView2 = GenerateRecoveryPhraseFragment.getBinding(this.fragment).imageViewIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageViewIcon");
        imageView2.setVisibility(View.GONE);
    }

    public CreateAccountStateObserver(GenerateRecoveryPhraseFragment generateRecoveryPhraseFragment) {
        this.fragment = generateRecoveryPhraseFragment;
    }
}
