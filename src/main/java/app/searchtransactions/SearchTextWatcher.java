/*
 * Starts a transaction search on the fragment's view model with the full current text on every
 * text change; the before and after callbacks do nothing.
 */
package app.searchtransactions;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltavel.wallet.search_transactions.view.SearchTransactionFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchTransactionFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // A null sequence becomes the empty string, so the view model always gets a non-null
        // query; a cleared field, for example, searches with "".
        String nonNullCharSequence = "";
        if (charSequence != null) {
            String text = charSequence.toString();
            if (text != null) {
                nonNullCharSequence = text;
            }
        }

        this.fragment.getViewModel().searchTransactions(nonNullCharSequence);
    }

    public SearchTextWatcher(SearchTransactionFragment fragment) {
        this.fragment = fragment;
    }
}
