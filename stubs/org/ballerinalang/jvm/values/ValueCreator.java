// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Creates the records and objects of a module. Each module registers its own at its init.
 */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> VALUE_CREATORS = new HashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String moduleVersion,
            ValueCreator valueCreator) {
        VALUE_CREATORS.put(orgName + "/" + moduleName + ":" + moduleVersion, valueCreator);
    }

    public static ValueCreator getValueCreator(String orgName, String moduleName, String moduleVersion) {
        // A key that was never registered gives null in this stub, whereas the runtime throws.
        return VALUE_CREATORS.get(orgName + "/" + moduleName + ":" + moduleVersion);
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
            Map properties, Object[] args);
}
