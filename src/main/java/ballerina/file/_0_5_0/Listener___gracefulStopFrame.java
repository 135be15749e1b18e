/*
 * Public mutable holder for one Object and an int state, with no methods.
 */
package ballerina.file._0_5_0;

public class Listener___gracefulStopFrame {
    public Object _1;
    public int state;
}
