/*
 * Saves initEndpoint's checked result, its listener and provided flag, the local endpoint, the raw
 * native result and the state when the call suspends, so the next call on the strand can restore
 * them.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.values.ObjectValue;

public class initEndpointFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
