/*
 * Public mutable holder with no methods, grouping a MapValue, a BString, an ErrorValue, two
 * boolean flags, two Object fields and an int state.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class Listener_initFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public BString _5;
    public Object _6;
    public boolean _9;
    public ErrorValue _11;
    public int state;
}
