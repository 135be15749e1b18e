// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.launch;

/**
 * The host's launch steps. The stand-in reads no configuration and runs no observability listeners.
 */
public class LaunchUtils {
    public static void initConfigurations(String[] args) {
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
