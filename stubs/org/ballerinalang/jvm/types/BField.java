// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

/**
 * A field of a record or object type.
 */
public class BField {
    public final BType type;
    public final String name;
    public final long flags;

    public BField(BType type, String name, long flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }
}
