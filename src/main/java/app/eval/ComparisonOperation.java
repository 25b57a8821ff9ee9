/*
 * Evaluates two-operand comparison commands for an expression interpreter. apply has
 * EvalUtils.checkArgumentCount check the parameter list against 2, evaluates both operands through
 * the parent evaluator, then picks a comparison by the command's enum ordinal. Equality goes
 * through looseEquals or EvalUtils.strictEquals, and ordering goes through lessThan and
 * lessThanOrEqual. Greater-than forms reuse the less-than helpers with the operands swapped, and
 * each result is Value.TRUE or Value.FALSE.
 */
package app.eval;

import com.google.android.gms.internal.measurement.zzbl;

import interpreter.ExpressionEvaluator;
import util.EvalUtils;

import java.util.List;

public final class ComparisonOperation extends AbstractOperation {
  /**
   * Registers the eight commands this class handles, so unsupported() can tell a listed command
   * from an unknown one.
   */
  public ComparisonOperation() {
    this.supportedOps.add(zzbl.EQUALS);
    this.supportedOps.add(zzbl.GREATER_THAN);
    this.supportedOps.add(zzbl.GREATER_THAN_EQUALS);
    this.supportedOps.add(zzbl.IDENTITY_EQUALS);
    this.supportedOps.add(zzbl.IDENTITY_NOT_EQUALS);
    this.supportedOps.add(zzbl.LESS_THAN);
    this.supportedOps.add(zzbl.LESS_THAN_EQUALS);
    this.supportedOps.add(zzbl.NOT_EQUALS);
  }

  @Override
  public final Value apply(String op, ExpressionEvaluator parentEvaluator, List<Value> parameters) {
    EvalUtils.checkArgumentCount(EvalUtils.commandOf(op).name(), 2, parameters);
    // The left operand is evaluated before the right, and both are evaluated before any comparison
    // runs.
    Value lhs = parentEvaluator.evaluate(parameters.get(0));
    Value rhs = parentEvaluator.evaluate(parameters.get(1));
    // Case labels are ordinals of the command enum, so reordering its constants changes which
    // branch runs.
    switch (EvalUtils.commandOf(op).ordinal()) {
      case 23:
        return looseEquals(lhs, rhs) ? Value.TRUE : Value.FALSE;
      // Returns lhs > rhs by asking lessThan(rhs, lhs): for 3 and 2 it tests 2 < 3 and yields
      // TRUE.
      case 37:
        return lessThan(rhs, lhs) ? Value.TRUE : Value.FALSE;
      // Likewise gives lhs >= rhs through lessThanOrEqual(rhs, lhs).
      case 38:
        return lessThanOrEqual(rhs, lhs) ? Value.TRUE : Value.FALSE;
      case 39:
        return EvalUtils.strictEquals(lhs, rhs) ? Value.TRUE : Value.FALSE;
      case 40:
        return !EvalUtils.strictEquals(lhs, rhs) ? Value.TRUE : Value.FALSE;
      case 42:
        return lessThan(lhs, rhs) ? Value.TRUE : Value.FALSE;
      case 43:
        return lessThanOrEqual(lhs, rhs) ? Value.TRUE : Value.FALSE;
      case 48:
        return !looseEquals(lhs, rhs) ? Value.TRUE : Value.FALSE;
      // unsupported always throws, so the null return is never reached.
      default:
        unsupported(op);
        return null;
    }
  }

  // Equality with type coercion between numbers, strings, booleans and arrays.
  private static boolean looseEquals(Value lhs, Value rhs) {
    // With the same runtime class, null and undefined equal themselves, numbers compare by value,
    // strings and booleans by content, and any other type, arrays included, only by reference.
    if (lhs.getClass().equals(rhs.getClass())) {
      if ((lhs instanceof NullValue) || (lhs instanceof UndefinedValue)) {
        return true;
      }
      if (lhs instanceof NumberValue) {
        // NaN equals nothing, not even another NaN, so both sides are checked before
        // Number.equals.
        if (!Double.isNaN(lhs.asNumber().doubleValue()) && !Double.isNaN(rhs.asNumber().doubleValue())) {
          return lhs.asNumber().equals(rhs.asNumber());
        }
        return false;
      }
      return lhs instanceof StringValue ? lhs.asString().equals(rhs.asString()) : lhs instanceof BooleanValue ? lhs.asBoolean().equals(rhs.asBoolean()) : lhs == rhs;
    }
    // Entered unless both sides are null or undefined; a null against an undefined skips to the
    // final true.
    if (((!(lhs instanceof NullValue)) && (!(lhs instanceof UndefinedValue))) || ((!(rhs instanceof NullValue)) && (!(rhs instanceof UndefinedValue)))) {
      // A string beside a number is converted with asNumber and compared again, so "1" against 1
      // recurses into two NumberValues of the same class.
      if ((lhs instanceof NumberValue) && (rhs instanceof StringValue)) {
        return looseEquals(lhs, new NumberValue(rhs.asNumber()));
      }
      if ((lhs instanceof StringValue) && (rhs instanceof NumberValue)) {
        return looseEquals(new NumberValue(lhs.asNumber()), rhs);
      }
      // A boolean on either side becomes a number first; the recursive call may then convert a
      // string partner as well.
      if (lhs instanceof BooleanValue) {
        return looseEquals(new NumberValue(lhs.asNumber()), rhs);
      }
      if (rhs instanceof BooleanValue) {
        return looseEquals(lhs, new NumberValue(rhs.asNumber()));
      }
      // Arrays meet strings or numbers through their string form, then recurse.
      if (((lhs instanceof StringValue) || (lhs instanceof NumberValue)) && (rhs instanceof ArrayValue)) {
        return looseEquals(lhs, new StringValue(rhs.asString()));
      }
      // Any other mixed pair, for example null against 0, gives false.
      return (lhs instanceof ArrayValue) && ((rhs instanceof StringValue) || (rhs instanceof NumberValue)) && looseEquals(new StringValue(lhs.asString()), rhs);
    }
    return true;
  }

  /**
   * Despite the parameter names, this returns true when the first argument is below the second.
   * Arrays become strings, and two strings compare with compareTo, so "10" < "9". Anything else
   * compares numerically: NaN gives false, and -0.0 is not below 0.0.
   */
  private static boolean lessThan(Value rhs, Value lhs) {
    if (rhs instanceof ArrayValue) {
      rhs = new StringValue(rhs.asString());
    }
    if (lhs instanceof ArrayValue) {
      lhs = new StringValue(lhs.asString());
    }
    return (rhs instanceof StringValue) && (lhs instanceof StringValue) ? rhs.asString().compareTo(lhs.asString()) < 0 : !Double.isNaN(rhs.asNumber().doubleValue()) && !Double.isNaN(lhs.asNumber().doubleValue()) && rhs.asNumber().doubleValue() < lhs.asNumber().doubleValue();
  }

  /**
   * True only when both sides are strings, or both are non-NaN numbers, and the second is not
   * below the first. For 2 and 2, lessThan(2, 2) is false, so the result is true. NaN against 1
   * gives false, although NaN < 1 is also false. A string beside a number takes the numeric check,
   * so asNumber is called on both.
   */
  private static boolean lessThanOrEqual(Value lhs, Value rhs) {
    if (lhs instanceof ArrayValue) {
      lhs = new StringValue(lhs.asString());
    }
    if (rhs instanceof ArrayValue) {
      rhs = new StringValue(rhs.asString());
    }
    return (((lhs instanceof StringValue) && (rhs instanceof StringValue)) || (!Double.isNaN(lhs.asNumber().doubleValue()) && !Double.isNaN(rhs.asNumber().doubleValue()))) && !lessThan(rhs, lhs);
  }
}
