/*
 * Handles keyboard actions from the search field. For the search action it hides the fragment's
 * keyboard and consumes the event; any other action returns false, so default handling goes ahead.
 */
package app.searchtransactions;

import android.view.KeyEvent;
import android.widget.TextView;

import com.teltavel.wallet.search_transactions.view.SearchTransactionFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchTransactionFragment fragment;

    public SearchEditorActionListener(SearchTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the search IME action
        if (i != 3) {
            return false;
        }

        this.fragment.hideKeyboard();
        return true;

    }

}
