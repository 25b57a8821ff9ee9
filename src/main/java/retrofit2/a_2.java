/*
 * Runnable that hands one call outcome to a callback. Built with a Throwable, it passes the call,
 * callback and throwable to the static method a; built with a Response, it passes them to b.
 */
package retrofit2;

public final class a_2 implements Runnable {
    public final int kind;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Object payload;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Throwable throwable) {
        this.kind = 0;
        this.call = call;
        this.callback = callback;
        this.payload = throwable;
    }

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Response response) {
        this.kind = 1;
        this.call = call;
        this.callback = callback;
        this.payload = response;
    }

    @Override
    public final void run() {
        // The constructor used fixes kind: 0 for the Throwable form and 1 for the Response form.
        // Any value other than 0 takes the b branch.
        switch (this.kind) {
            case 0: {
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.call, this.callback, (Throwable) this.payload);
                return;
            }
            default: {
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.call, this.callback, (Response) this.payload);
                return;
            }
        }
    }
}
