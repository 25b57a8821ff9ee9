/*
 * Gives every terms-of-use section the same row layout; any other item type throws
 * IllegalStateException, and a null item throws NullPointerException.
 */
package adapters;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TermsOfUseSectionItem;

public final class TermsOfUseAdapter extends BaseSectionAdapter {
    @Override
    public int getItemLayoutId(int position) {
        Object item = this.items.get(position);
        int layoutId;
        if (item instanceof TermsOfUseSectionItem) {
            layoutId = R.layout.layout_item_terms_of_use;
        } else {
            throw new IllegalStateException("unknown item type: " + item.getClass());
        }


        return layoutId;
    }
}
