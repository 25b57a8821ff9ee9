/*
 * Picks the row layout for privacy-policy content: PrivacyPolicyModel items get the section layout
 * and PrivacyPolicySubModel items get the subsection layout.
 */
package adapters;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.PrivacyPolicyModel;
import com.teltavel.wallet.model.PrivacyPolicySubModel;

public final class PrivacyPolicyAdapter extends BaseSectionAdapter {
    @Override
    public int getItemLayoutId(int position) {
        Object item = this.items.get(position);
        int layoutId;
        if (item instanceof PrivacyPolicyModel) {
            layoutId = R.layout.layout_item_privacy_policy;
        } else {
            // Any other type throws IllegalStateException; a null item fails earlier with a
            // NullPointerException from getClass.
            if (!(item instanceof PrivacyPolicySubModel)) {
                throw new IllegalStateException("unknown item type: " + item.getClass());
            }
            layoutId = R.layout.layout_item_privacy_subsection;
        }
        return layoutId;
    }
}
