/*
 * Has the same shape as the graceful-stop holder: one Object plus an int state, and no methods.
 */
package ballerina.file._0_5_0;

public class Listener___startFrame {
    public Object _1;
    public int state;
}
