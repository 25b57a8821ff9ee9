/*
 * Declares a single boolean query, isEnabled, for implementers.
 */
package app.eval;

public interface Toggle {
  boolean isEnabled();
}
