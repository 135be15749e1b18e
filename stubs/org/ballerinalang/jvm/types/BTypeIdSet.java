// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

import java.util.ArrayList;
import java.util.List;

/**
 * The type ids of a distinct type.
 */
public class BTypeIdSet {
    public final List<String> ids = new ArrayList<>();

    public void add(BPackage pkg, String typeId, boolean isPrimary) {
        ids.add(pkg.org + "/" + pkg.name + ":" + pkg.version + ":" + typeId);
    }
}
