// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.api.BString;

/**
 * An object value: its fields, its attached functions, and native data that Java code keeps on it.
 */
public interface ObjectValue extends RefValue {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    @Override
    BObjectType getType();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
