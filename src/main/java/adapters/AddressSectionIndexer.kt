/*
 * Builds fast-scroll sections for an address list that mixes entries and section headers.
 * getSections reads the first character of each title and maps that item's position to a letter
 * index in sectionStarts. The two lookup methods answer only from that map, so getSections must
 * run first and again after the items change.
 */
package adapters

import android.widget.SectionIndexer
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AddressItem
import com.teltavel.wallet.model.AddressSection
import java.util.Locale

class AddressSectionIndexer : BaseSectionAdapter(), SectionIndexer {

    /**
     * Index 0 is "#" and indices 1 to 26 are A to Z, which are the values stored in sectionStarts.
     */
    val sectionLabels : Array<String> = arrayOf(
        "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )
    val sectionStarts : HashMap<Int, Int> = HashMap<Int, Int>();

    override fun getItemLayoutId(position: Int): Int {
        val item = items[position]
        return when {
            item is AddressItem -> R.layout.layout_item_address_item
            item is AddressSection -> R.layout.layout_item_address_section
            else -> throw IllegalStateException("unknown item type: " + item.javaClass)
        }
    }

    /**
     * Returns the key of the first matching entry met in map iteration order, or 0 when no item
     * starts with that letter.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        sectionStarts.forEach {
            if (it.value == sectionIndex) return it.key
        }

        return 0
    }

    /**
     * Only exact positions are looked up: if item 5 is "Bob" then 5 gives 2, but 6 gives 0.
     */
    override fun getSectionForPosition(position: Int): Int {
        val section = sectionStarts[position]

        return section?:0
    }

    override fun getSections(): Array<out Any> {
        sectionStarts.clear();

        val count = itemCount
        for (i in 0..(count-1)) {
            val item = getItem(i)
            var title: String? = null
            if (item is AddressItem) {
                // An empty title makes substring throw.
                title = item.title.substring(0..0)
            } else if (item is AddressSection) {
                title = item.title.substring(0..0)
            }
            if (title != null) {
                var index = -1;
                for (j in 0..(sectionLabels.size - 1)) {
                    if (sectionLabels[j].lowercase(Locale.US) == title.lowercase(Locale.US)) {
                        index = j;
                        break;
                    }
                }

                // "#" at index 0 is never recorded as a section start
                if (index > 0) {
                    sectionStarts[i] = index
                }
            }
        }
        return sectionLabels
    }
}
