// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.types;

/**
 * An error type of a module.
 */
public class BErrorType extends BType {
    public BType detailType;
    public BTypeIdSet typeIdSet;

    public BErrorType(String typeName, BPackage pkg) {
        super(typeName, pkg);
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }
}
