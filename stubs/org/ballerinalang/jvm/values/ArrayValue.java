// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;

/**
 * An array value of an array type.
 */
public class ArrayValue implements RefValue {
    private final Object[] values;
    private final BArrayType type;

    public ArrayValue(Object[] values, BArrayType type) {
        this.values = values;
        this.type = type;
    }

    @Override
    public BArrayType getType() {
        return type;
    }

    public Object get(long index) {
        // An index out of range throws ArrayIndexOutOfBoundsException here; the runtime raises a
        // Ballerina error instead.
        return values[(int) index];
    }

    public int size() {
        return values.length;
    }
}
