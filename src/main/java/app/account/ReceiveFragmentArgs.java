package app.account;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the receive screen. ReceiveFragment checks the bundle itself (accountName
 * required and non-null) and builds this from the value it read.
 */
public final class ReceiveFragmentArgs implements NavArgs {
    public final String accountName;

    public ReceiveFragmentArgs(String accountName) {
        this.accountName = accountName;
    }
}
