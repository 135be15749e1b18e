/*
 * Public mutable holder with no methods. After an Object and a TypedescValue come eight Object,
 * MapValue and BString triples, from _3/_4/_6 up to _31/_32/_34. Each triple starts four indices
 * after the one before it. The numbering skips _2 before the first triple and one index inside
 * each triple (_5, _9 and so on), so those fields do not exist.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class ballerina_file_0_5_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public Object _3;
    public MapValue _4;
    public BString _6;
    public Object _7;
    public MapValue _8;
    public BString _10;
    public Object _11;
    public MapValue _12;
    public BString _14;
    public Object _15;
    public MapValue _16;
    public BString _18;
    public Object _19;
    public MapValue _20;
    public BString _22;
    public Object _23;
    public MapValue _24;
    public BString _26;
    public Object _27;
    public MapValue _28;
    public BString _30;
    public Object _31;
    public MapValue _32;
    public BString _34;
    public int state;
}
