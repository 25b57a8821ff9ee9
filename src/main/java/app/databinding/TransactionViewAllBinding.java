/*
 * Abstract binding base for a "view all" transaction row, exposing the row's click callback and
 * transaction as plain public fields; assigning them triggers no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.BaseSectionAdapter;
import com.teltavel.wallet.model.TransactionViewAll;

public abstract class TransactionViewAllBinding extends ViewDataBinding {

    public BaseSectionAdapter.ItemClickListener itemCallback;

    public TransactionViewAll transaction;

    public TransactionViewAllBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
