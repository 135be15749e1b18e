// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

/**
 * An error value of an error type, with its message.
 */
public class ErrorValue extends BError implements RefValue {
    private final BType type;

    public ErrorValue(BType type, BString message) {
        super(message.getValue());
        this.type = type;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public String toString() {
        return type + " " + getMessage();
    }
}
