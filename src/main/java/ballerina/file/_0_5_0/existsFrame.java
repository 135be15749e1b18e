/*
 * Public mutable holder for a BString parameter field, a boolean return field, a BString, two
 * boolean flags and an int state.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.api.BString;

public class existsFrame {
    public boolean _0;
    public BString _1;
    public boolean _syn0;
    public BString $_param_jobject_var0_$;
    public boolean $_ret_jobject_var_$;
    public int state;
}
