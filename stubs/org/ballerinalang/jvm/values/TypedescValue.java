// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/**
 * A type descriptor value, which makes values of its type.
 */
public interface TypedescValue {
    BType getDescribingType();

    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
