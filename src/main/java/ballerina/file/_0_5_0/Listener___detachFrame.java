/*
 * Public mutable holder for an Object, an ObjectValue, a boolean flag and an int state, with no
 * methods.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___detachFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public int state;
}
