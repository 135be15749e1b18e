/*
 * Keeps a MapValue, a BString and an int state as public fields, with no logic.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class FileInfo_getLastModifiedTimeFrame {
    public MapValue _1;
    public BString _4;
    public int state;
}
