// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Stores into mapping values.
 */
public class MapUtils {
    public static void handleMapStore(MapValue<BString, Object> mapValue, BString fieldName, Object value) {
        mapValue.put(fieldName, value);
    }
}
