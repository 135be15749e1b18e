// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.util;

/**
 * Warns when the running Java is older than the one a module was compiled for.
 */
public class CompatibilityChecker {
    public static void verifyJavaCompatibility(String compiledVersion) {
        String[] parts = compiledVersion.split("[._]");
        int major = Integer.parseInt(parts[0].equals("1") ? parts[1] : parts[0]);
        if (Runtime.version().feature() < major) {
            System.err.println("warning: compiled for Java " + compiledVersion + ", running on " + Runtime.version());
        }
    }
}
