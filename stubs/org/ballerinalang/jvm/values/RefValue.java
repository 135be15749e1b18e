// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * A value that knows its own type.
 */
public interface RefValue {
    BType getType();
}
