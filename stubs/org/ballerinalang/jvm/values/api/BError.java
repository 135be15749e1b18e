// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values.api;

/**
 * A Ballerina error, thrown when a strand panics.
 */
public abstract class BError extends RuntimeException {
    protected BError(String message) {
        super(message);
    }
}
