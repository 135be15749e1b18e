/*
 * Record of three untyped objects, an object value, two boolean markers and an integer state.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___attachFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public int state;
}
