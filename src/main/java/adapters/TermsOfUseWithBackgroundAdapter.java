/*
 * Gives terms-of-use sections a row layout and the last section a layout with a background; any
 * other item type throws.
 */
package adapters;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TermsOfUseSectionItem;

public final class TermsOfUseWithBackgroundAdapter extends BaseSectionAdapter {
    @Override
    public int getItemLayoutId(int position) {
        Object item = this.items.get(position);
        int layoutId;
        // With five sections, position 4 gets the background layout and positions 0 to 3 the plain
        // one. Because layout ids are view types, the last row uses its own holder type.
        if (item instanceof TermsOfUseSectionItem) {
            // The last section uses the layout with a background
            layoutId = position == this.getItemCount() - 1 ? R.layout.layout_item_terms_of_use_with_background : R.layout.layout_item_terms_of_use;
        } else {
            throw new IllegalStateException("unknown item type: " + item.getClass());
        }


        return layoutId;
    }
}
