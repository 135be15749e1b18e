// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values;

import java.util.Map;

/**
 * A mapping value: a map or a record.
 */
public interface MapValue<K, V> extends Map<K, V>, RefValue {
    void populateInitialValue(K key, V value);
}
