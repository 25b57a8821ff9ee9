/*
 * Handles taps on word tags while a recovery phrase is being verified. Each tap hides the tapped
 * tag and appends its text to the view model's entered words. Once the number of entered words
 * equals the phrase's word count, the view model's finish is called. The fragment's binding must
 * be initialized before a tap, otherwise an uninitialized-property exception is thrown.
 */
package app.account;

import android.view.View;

import app.databinding.CreateAccountBaseBinding2;
import app.ui.TagView;

import kotlin.jvm.internal.Intrinsics;

import com.teltavel.wallet.ui.fragment.VerifyRecoveryPhraseFragment;
import com.teltavel.wallet.view.HorizontalMultilineLayout;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

import java.util.Objects;

public final class VerifyRecoveryPhraseClickListener implements View.OnClickListener {
    public final VerifyRecoveryPhraseFragment fragment;

    public VerifyRecoveryPhraseClickListener(VerifyRecoveryPhraseFragment verifyRecoveryPhraseFragment) {
        this.fragment = verifyRecoveryPhraseFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateAccountBaseBinding2 createAccountBaseBinding2 = this.fragment.binding;
        if (createAccountBaseBinding2 != null) {
            HorizontalMultilineLayout horizontalMultilineLayout = createAccountBaseBinding2.multilineLayout;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Objects.requireNonNull(horizontalMultilineLayout);
            // Hides the tapped tag, keeping its space, and then re-lays out the remaining tags.
            view.setVisibility(View.INVISIBLE);
            horizontalMultilineLayout.relayoutAll();
            CreateAccountViewModel viewModel = this.fragment.getViewModel();
            // The clicked view must be a TagView; the text it shows is the word that gets
            // recorded.
            String obj = ((TagView) view).getText().toString();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(obj, "input");
            // Words are appended in tap order, so the list keeps the sequence in which the user
            // picked them.
            viewModel.getEnteredWords().add(obj);
            // With a word count of 12, the first eleven taps only add words and the twelfth calls
            // finish. Because the test is equality, a size already past 12 would not call it
            // again.
            int size = viewModel.getEnteredWords().size();
            // All words have been picked once the count matches the phrase length.
            if (size == viewModel.getWordCount()) {
                viewModel.finish();
            }
        } else {
            String str = "binding";
            // This branch runs when binding is null, before any tag is hidden or any word
            // recorded.
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
    }
}
