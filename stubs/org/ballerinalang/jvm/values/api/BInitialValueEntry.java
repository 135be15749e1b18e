// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values.api;

/**
 * An entry of a mapping constructor.
 */
public interface BInitialValueEntry {
}
