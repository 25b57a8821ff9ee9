/*
 * Declares a single no-argument boolean test for implementers.
 */
package app.eval;

public interface Condition {
  boolean test();
}
