/*
 * Holds two BString slots and an int state as public fields, with no logic.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class FileInfo_getPathFrame {
    public BString _1;
    public BString _4;
    public int state;
}
