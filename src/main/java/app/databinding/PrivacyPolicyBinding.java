/*
 * Abstract binding for a two-text layout, holding both text views and a public, mutable
 * PrivacyPolicyModel that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.PrivacyPolicyModel;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public PrivacyPolicyModel policyModel;

    public PrivacyPolicyBinding(Object obj, View view, int i, TextView textFirst, TextView textSecond) {
        super(obj, view, i);
        this.firstTextView = textFirst;
        this.secondTextView = textSecond;
    }
}
