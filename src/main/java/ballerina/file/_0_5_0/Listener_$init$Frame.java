/*
 * Holds an untyped value, a MapValue, one _syn flag and an int state as public fields.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.MapValue;

public class Listener_$init$Frame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public int state;
}
