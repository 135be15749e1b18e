/*
 * A thread that runs ___init.$moduleStop() on its own thread once started; its constructor does
 * nothing.
 */
package ballerina.file._0_5_0;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {
    }

    @Override
    public void run () {
        ___init.$moduleStop();
    }
}
