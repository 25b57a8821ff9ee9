/*
 * Declares a resolver that turns a Class into ClassInfo and answers supports.
 */
package app.eval;

public interface ClassResolver {
  public ClassInfo resolve(Class<?> c);

  boolean supports(Class<?> c);
}
