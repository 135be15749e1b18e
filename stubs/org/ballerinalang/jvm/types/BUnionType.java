// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A union of member types.
 */
public class BUnionType extends BType {
    public final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super(Arrays.stream(memberTypes).map(BType::toString).collect(Collectors.joining("|")), null);
        this.memberTypes = memberTypes;
    }
}
