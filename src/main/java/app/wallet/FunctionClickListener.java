/*
 * Adapts a one-argument function to a click listener, passing the clicked view to the function on
 * every click.
 */
package app.wallet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 function;

    public FunctionClickListener(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void onClick(View it) {
        this.function.invoke(it);
    }
}
