// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Makes Ballerina strings from Java ones.
 */
public class StringUtils {
    public static BString fromString(String s) {
        return new BmpStringValue(s);
    }
}
