// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

/**
 * A Ballerina type. The built-in ones are the instances in BTypes.
 */
public class BType {
    protected final String typeName;
    protected final BPackage pkg;
    public MapValue annotations;

    public BType(String typeName, BPackage pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public String getName() {
        return typeName;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
