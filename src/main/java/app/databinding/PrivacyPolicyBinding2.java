/*
 * Abstract binding holding a title and a body text view for a privacy policy entry. Its model
 * field is public and plain, so assigning it neither marks anything dirty nor requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.PrivacyPolicySubModel;

public abstract class PrivacyPolicyBinding2 extends ViewDataBinding
{

    public PrivacyPolicyBinding2(Object dataBindingComponent, View root, int localFieldCount, TextView titleText, TextView bodyText) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public final TextView titleText;
    public final TextView bodyText;
    public PrivacyPolicySubModel model;

}
