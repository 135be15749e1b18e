// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Attaches a module's annotation data to its types.
 */
public class AnnotationUtils {
    public static void processAnnotations(MapValue globalAnnotMap, BType bType) {
        Object annotations = globalAnnotMap.get(StringUtils.fromString(bType.getName()));
        if (annotations != null) {
            bType.annotations = (MapValue) annotations;
        }
    }
}
