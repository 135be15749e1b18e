// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

/**
 * An array type, with the type of its elements.
 */
public class BArrayType extends BType {
    public final BType elementType;

    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType + "[]", null);
        this.elementType = elementType;
    }
}
