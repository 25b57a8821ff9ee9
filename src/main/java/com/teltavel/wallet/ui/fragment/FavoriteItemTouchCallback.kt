/*
 * Lets the user reorder the favorites list by dragging. Each move swaps the two entries in the
 * adapter's own list and tells the view right away. When the drag ends, the whole resulting order
 * is handed once to the host fragment's view model.
 */
package com.teltavel.wallet.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import adapters.FavoriteListAdapter as AccountManagerFavoriteListAdapter
import java.util.Collections

/**
 * dragDir and swipeDir go straight to SimpleCallback as the allowed drag and swipe direction
 * flags.
 */
class FavoriteItemTouchCallback(
    private val host: AccountManagerFavoriteListFragment,
    dragDir: Int,
    swipeDir: Int
) : ItemTouchHelper.SimpleCallback(dragDir, swipeDir) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as AccountManagerFavoriteListAdapter
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // The backing list is swapped before the adapter is told, so the rows it rebinds match the
        // data. A drag across several rows arrives as a series of onMove calls, each swapping with
        // the row under the dragged one.
        Collections.swap(adapter.items, fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        // The full current order is passed on here rather than on each swap in onMove.
        host.accountManagerViewModel.updateFavoriteIndex(AccountManagerFavoriteListFragment.getAdapter(host).items)
    }
}
