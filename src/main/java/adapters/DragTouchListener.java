/*
 * Touch listener for a favorite row's drag handle. On a press it passes the row's holder to the
 * favorite adapter's interaction through bindHolder, and then lets the view handle the event as
 * usual.
 */
package adapters;

import android.view.MotionEvent;
import android.view.View;

import app.account.AccountsAdapterListener;

public final class DragTouchListener implements View.OnTouchListener {

    public final FavoriteListAdapter.FavoriteViewHolder holder;

    public DragTouchListener(FavoriteListAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Integer action;
        if (event != null) {
            // getAction returns the raw action code, where 0 is MotionEvent.ACTION_DOWN; a null
            // event leaves action null and skips the press branch.
            action = event.getAction();
        } else {
            action = null;
        }

        // A press on the drag handle hands the holder over to the interaction
        if (action != null && action == 0) {
            FavoriteListAdapter.FavoriteViewHolder touchedHolder = this.holder;
            AccountsAdapterListener interaction = this.holder.getFavoriteListAdapter().interaction;
            interaction.bindHolder(touchedHolder);
        }

        // The view's own onTouchEvent still runs, so the listener does not swallow normal
        // handling; with a null view the event is reported as consumed.
        return view != null ? view.onTouchEvent(event) : true;
    }
}
