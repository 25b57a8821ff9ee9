package settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractSectionBinding
import app.databinding.ItemActionBinding2
import app.databinding.ItemSeparatorBinding
import app.databinding.SwitchItemBinding
import com.teltavel.wallet.R
import com.teltavel.wallet.model.ItemAction
import com.teltavel.wallet.model.ItemSeparator
import com.teltavel.wallet.model.ItemSwitch
import com.teltavel.wallet.model.SettingsItem

/**
 * Adds one row view per settings item to the given layout (the row rendering of
 * address.SettingsHelper). Each row is inflated attached to its parent and bound to the item's
 * data, which must be of the type the row layout binds, or the cast throws.
 */
class SettingsViewBuilder(val container: LinearLayout) {

    fun addSection(linearLayout: LinearLayout, settingsItem: SettingsItem) {
        inflate<AbstractSectionBinding>(linearLayout, R.layout.layout_settngs_item_section).setSection(settingsItem.data)
    }

    fun addAction(linearLayout: LinearLayout, settingsItem: SettingsItem) {
        inflate<ItemActionBinding2>(linearLayout, R.layout.layout_settngs_item_action).setItem(settingsItem.data as ItemAction)
    }

    fun addSwitch(viewGroup: ViewGroup, settingsItem: SettingsItem) {
        inflate<SwitchItemBinding>(viewGroup, R.layout.layout_settngs_item_switch).setItem(settingsItem.data as ItemSwitch)
    }

    fun addSeparator(linearLayout: LinearLayout, settingsItem: SettingsItem) {
        inflate<ItemSeparatorBinding>(linearLayout, R.layout.layout_settngs_item_separator).setItemSeparator(settingsItem.data as ItemSeparator)
    }

    private fun <T : androidx.databinding.ViewDataBinding> inflate(parent: ViewGroup, layoutId: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, true)
}
