/*
 * The smallest holder here: a BString, a BString return field and an int state, with no parameter
 * field.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class tempDirFrame {
    public BString _0;
    public BString $_ret_jobject_var_$;
    public int state;
}
