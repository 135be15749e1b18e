// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

/**
 * The built-in types.
 */
public class BTypes {
    public static final BType typeString = new BType("string", null);
    public static final BType typeInt = new BType("int", null);
    public static final BType typeBoolean = new BType("boolean", null);
    public static final BType typeNull = new BType("()", null);
    public static final BType typeAny = new BType("any", null);
    public static final BType typeAnydata = new BType("anydata", null);
    public static final BType typeReadonly = new BType("readonly", null);
    public static final BType typeError = new BType("error", null);
    public static final BType typeAnyService = new BType("service", null);
}
