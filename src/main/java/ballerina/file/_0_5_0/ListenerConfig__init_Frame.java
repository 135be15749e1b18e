/*
 * Public-field holder with no methods that groups two untyped values, a MapValue named self, two
 * BStrings, a boolean and an int state.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class ListenerConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public BString _5;
    public boolean _6;
    public BString _8;
    public int state;
}
