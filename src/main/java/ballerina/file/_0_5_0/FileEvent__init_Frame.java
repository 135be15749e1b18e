/*
 * Public-field holder that pairs an untyped value and a MapValue named self with an int state.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.MapValue;

public class FileEvent__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
