/*
 * Declares the binding type for one terms-of-use section, keeping its body text view as textBody
 * and holding a public TermsOfUseSectionItem field that is null until assigned.
 */
package app.databinding;

import android.view.View;

import com.teltavel.wallet.model.TermsOfUseSectionItem;

public abstract class TermsOfUseSectionBinding3 extends androidx.databinding.ViewDataBinding {

        public final android.widget.TextView textBody;

        public TermsOfUseSectionItem sectionItem;

        public TermsOfUseSectionBinding3(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView textViewBody
            ) {
            super(bindingComponent, root, localFieldCount);
            this.textBody = textViewBody;
        }

}
