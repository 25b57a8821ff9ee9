/*
 * Adapts an EventListener to p_2: p forwards origin, name, params and timestamp unchanged to the
 * delegate, and e reports the delegate's identity hash.
 */
package app.eval;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.p_2;

import events.EventListener;

public final class ListenerAdapter extends p_2 {
  public final EventListener delegate;

  public ListenerAdapter(EventListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final int e() {
    return System.identityHashCode(this.delegate);
  }

  @Override
  public final void p(String origin, String name, Bundle params, long timestamp) {
    this.delegate.onEvent(origin, name, params, timestamp);
  }
}
