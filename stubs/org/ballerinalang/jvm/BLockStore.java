// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm;

/**
 * The locks of a module's lock statements; this module has none.
 */
public class BLockStore {
}
