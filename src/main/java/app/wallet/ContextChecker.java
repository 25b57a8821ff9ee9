/*
 * Takes a context at construction but stores nothing and offers no methods.
 */
package app.wallet;

import android.content.Context;

public class ContextChecker {
    public ContextChecker(Context context) {
    }
}
