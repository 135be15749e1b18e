/*
 * Public mutable holder for one Object and an int state, with no methods.
 */
package ballerina.file._0_5_0;

public class ballerina_file_0_5_0__stop_Frame {
    public Object _0;
    public int state;
}
