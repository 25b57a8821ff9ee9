/*
 * Base for command handlers: subclasses fill supportedOps with the commands they accept and
 * implement apply.
 */
package app.eval;

import com.google.android.gms.internal.measurement.zzbl;

import interpreter.ExpressionEvaluator;
import util.EvalUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractOperation {
  public final List<zzbl> supportedOps = new ArrayList<>();

  public abstract Value apply(String op, ExpressionEvaluator parent, List<Value> parameters);

  /**
   * Always throws: UnsupportedOperationException naming op if its command is listed, otherwise
   * IllegalArgumentException.
   */
  public final Value unsupported(String op) {
    if (supportedOps.contains(EvalUtils.commandOf(op))) {
      throw new UnsupportedOperationException("Command not implemented: ".concat(String.valueOf(op)));
    }
    throw new IllegalArgumentException("Command not supported");
  }
}
