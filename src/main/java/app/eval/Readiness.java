/*
 * Declares two boolean queries, isReady and isValid, for implementers.
 */
package app.eval;

public interface Readiness {
  boolean isReady();
  boolean isValid();
}
