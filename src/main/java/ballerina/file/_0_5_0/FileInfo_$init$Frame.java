/*
 * Holder with no methods in which each of the five typed values, _2 through _6, is followed by its
 * own _syn boolean, with an int state last.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class FileInfo_$init$Frame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public MapValue _4;
    public boolean _syn2;
    public boolean _5;
    public boolean _syn3;
    public BString _6;
    public boolean _syn4;
    /**
     * As a Java int field, state starts at 0 until some code assigns it.
     */
    public int state;
}
