/*
 * Converts a Number to a long with longValue, so fractional values are truncated toward zero, e.g.
 * 3.9 becomes 3.
 */
package app.screens;

import java.util.function.ToLongFunction;

public final class NumberToLongFunction implements ToLongFunction<Number> {

    @Override
    public long applyAsLong(Number number) {
        return number.longValue();
    }
}
