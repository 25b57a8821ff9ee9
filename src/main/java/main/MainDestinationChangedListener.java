package main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.teltavel.wallet.MainActivity;
import com.teltavel.wallet.R;

/**
 * Keeps the bottom bar's selection on its Send item while the send flow shows: the flow's screens
 * sit in nav_graph_send, which no item is named after, so the bar's own matching leaves them out.
 */
public final class MainDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final MainActivity activity;

    public MainDestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        for (NavDestination node = destination; node != null; node = node.getParent()) {
            if (node.getId() == R.id.nav_graph_send) {
                MenuItem item = activity.dataBinding.bottomNav.getMenu().findItem(R.id.SendFragment);
                item.setChecked(true);
                return;
            }
        }
    }
}
