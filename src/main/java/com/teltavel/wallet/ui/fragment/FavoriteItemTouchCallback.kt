package com.teltavel.wallet.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2
import com.teltavel.wallet.ui.adapter.AccountManagerFavoriteListAdapter
import java.util.Collections

class FavoriteItemTouchCallback(
    private val host: AccountManagerFavoriteListFragment,
    dragDir: Int,
    swipeDir: Int
) : s_2.g_2(dragDir, swipeDir) {

    override fun h(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.a0_2,
        target: RecyclerView.a0_2
    ): Boolean {
        val adapter = recyclerView.adapter as AccountManagerFavoriteListAdapter
        val fromPosition = viewHolder.f()
        val toPosition = target.f()
        // The adapter's own list is reordered in place, so its order follows each drag step.
        Collections.swap(adapter.items, fromPosition, toPosition)
        adapter.a_5.c(fromPosition, toPosition)
        return true
    }

    /**
     * Swipes are accepted but change nothing.
     */
    override fun i(viewHolder: RecyclerView.a0_2, direction: Int) {
    }

    override fun a(recyclerView: RecyclerView, viewHolder: RecyclerView.a0_2) {
        super.a(recyclerView, viewHolder)

        // The full current order is passed on here rather than on each swap in h.
        host.accountManagerViewModel.updateFavoriteIndex(host.adapter.items)
    }
}
