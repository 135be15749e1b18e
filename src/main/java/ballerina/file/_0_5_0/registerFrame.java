/*
 * Saves register's checked result, its three parameters with their provided flags, the three
 * locals passed to Register.register, the raw native result and the state, so the restore step can
 * read them back.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.ObjectValue;

public class registerFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
