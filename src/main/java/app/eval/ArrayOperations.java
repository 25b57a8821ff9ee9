/*
 * Array reduce and filter for an expression evaluator. Both call a Function value once per index
 * for which array.w holds, passing the element, its index as a NumberValue and the array; reduce
 * also passes the running accumulator first.
 */
package app.eval;

import cl.ExpressionEvaluator;

import com.google.android.gms.internal.measurement.c_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import x.ArgumentValidator;

/**
 * Array reduce and filter of the measurement expression evaluator (moved here from AppUtils, whose
 * other members compile without this evaluator).
 */
public final class ArrayOperations {
    /**
     * Folds from either end as leftToRight says; an optional second argument is the initial value,
     * and an ErrorValue there throws.
     */
    public static Value reduceArray(c_2 array, ExpressionEvaluator evaluator, List<Value> args, boolean leftToRight) {
        ArgumentValidator.checkMinArgs("reduce", 1, args);
        ArgumentValidator.checkMaxArgs("reduce", 2, args);
        Value callback = evaluator.evaluate(args.get(0));
        if (callback instanceof Function) {
            Value accumulator = null;
            // With only one argument, an array whose t() is 0 leaves nothing to seed the
            // accumulator, so it throws.
            if (args.size() == 2) {
                accumulator = evaluator.evaluate(args.get(1));
                if (accumulator instanceof ErrorValue) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
            } else if (array.t() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            Function function = (Function) callback;
            int length = array.t();
            int index = leftToRight ? 0 : length - 1;
            int step = -1;
            int end = leftToRight ? length - 1 : 0;
            if (true == leftToRight) {
                step = 1;
            }
            // Without an initial value the first visited element seeds the accumulator
            if (accumulator == null) {
                accumulator = array.u(index);
                index += step;
            }
            // For three elements left to right, index runs 1, 2 after seeding and stops at 3, as
            // (2 - 3) * 1 is negative; right to left, with end 0 and step -1, it runs 1, 0.
            while ((end - index) * step >= 0) {
                // Indices for which w is false leave the accumulator unchanged.
                if (array.w(index)) {
                    accumulator = function.apply(evaluator, Arrays.asList(new Value[]{accumulator, array.u(index), new NumberValue((double) index), array}));
                    if (accumulator instanceof ErrorValue) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                }
                index += step;
            }
            return accumulator;
        }
        throw new IllegalArgumentException("Callback should be a method");
    }

    /**
     * Keeps the callback's results, not the elements, at their original indices; a result equal to
     * stopValue ends the scan, and a non-null keepValue keeps only results equal to it.
     */
    public static c_2 filterArray(c_2 array, ExpressionEvaluator evaluator, Function function, Boolean stopValue, Boolean keepValue) {
        c_2 result = new c_2();
        Iterator<Integer> indices = array.p();
        while (true) {
            if (indices.hasNext()) {
                int index = indices.next().intValue();
                if (array.w(index)) {
                    Value value = function.apply(evaluator, Arrays.asList(new Value[]{array.u(index), new NumberValue((double) index), array}));
                    if (!value.getValue().equals(stopValue)) {
                        if (keepValue == null || value.getValue().equals(keepValue)) {
                            result.v(index, value);
                        }
                    } else {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        return result;
    }
}
