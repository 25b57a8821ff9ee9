/*
 * A base binding for a transaction section that exposes the TransactionSection variable as a
 * public field, with no views or setter of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.TransactionSection;

public abstract class TransactionSectionBinding extends ViewDataBinding {
    public TransactionSection mTransactionSection;

    public TransactionSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
