/*
 * Mutable holder with no methods: one untyped result slot, one flag and an int state, all public.
 */
package ballerina.file._0_5_0;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
