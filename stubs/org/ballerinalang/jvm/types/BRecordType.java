// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * A record type.
 */
public class BRecordType extends BType {
    public final boolean sealed;
    public BType restFieldType;
    private Map<String, BField> fields;

    public BRecordType(String typeName, BPackage pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.sealed = sealed;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
