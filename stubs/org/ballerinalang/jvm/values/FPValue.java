// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/**
 * A function pointer.
 */
public class FPValue<T, R> {
    private final Function<T, R> function;

    public FPValue(Function<T, R> function, BType type, String name, boolean isConcurrent) {
        // The runtime keeps the type, name and isConcurrent, but this stub discards them.
        this.function = function;
    }

    public R call(T t) {
        return function.apply(t);
    }
}
