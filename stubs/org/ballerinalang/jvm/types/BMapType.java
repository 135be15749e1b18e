// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

/**
 * A map type, with the type of its values.
 */
public class BMapType extends BType {
    public final BType constraint;

    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint + ">", null);
        this.constraint = constraint;
    }
}
