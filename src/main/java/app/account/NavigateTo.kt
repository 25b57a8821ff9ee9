package app.account

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** The extension form of [NavigationUtilsKt.navigate]. */
fun NavController.navigateTo(@IdRes destinationId: Int, navOptions: NavOptions?) =
    NavigationUtilsKt.navigate(this, destinationId, navOptions)

/** Navigates only when the current destination has the action, so a second tap does nothing. */
fun NavController.navigateSafely(@IdRes actionId: Int, navOptions: NavOptions?) {
    if (currentDestination?.getAction(actionId) != null) navigateTo(actionId, navOptions)
}
