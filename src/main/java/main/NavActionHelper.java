package main;

import androidx.navigation.NavArgs;

/**
 * Arguments of the MainActivity destination, delivered as intent extras: skipPinAuthentication
 * (default false) spares the PIN check right after the PIN or a new account was set up.
 */
public final class NavActionHelper implements NavArgs {
    public final boolean skipPinAuthentication;

    public NavActionHelper(boolean skipPinAuthentication) {
        this.skipPinAuthentication = skipPinAuthentication;
    }
}
