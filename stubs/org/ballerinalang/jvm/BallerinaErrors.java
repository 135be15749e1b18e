// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * The errors that the runtime raises for compiled code.
 */
public class BallerinaErrors {
    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(BTypes.typeError, StringUtils.fromString("future is already cancelled"));
    }

    public static ErrorValue createInteropError(Throwable t) {
        ErrorValue error = new ErrorValue(BTypes.typeError, StringUtils.fromString(t.toString()));
        error.initCause(t);
        return error;
    }
}
