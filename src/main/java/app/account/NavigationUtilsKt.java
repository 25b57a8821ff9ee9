/*
 * Adds a navigate helper that opens a destination by id, passing an empty Bundle and the given
 * options.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class NavigationUtilsKt {
    public static void navigate(NavController $this$navigate, int destinationId, NavOptions navOptions) {
        $this$navigate.navigate(destinationId, new Bundle(), navOptions);
    }
}
