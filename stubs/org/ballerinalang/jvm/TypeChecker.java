// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm;

import java.util.Arrays;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Checks values against types.
 */
public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        if (type instanceof BUnionType) {
            return Arrays.stream(((BUnionType) type).memberTypes).anyMatch(member -> checkIsType(value, member));
        }
        if (type instanceof BMapType) {
            BType constraint = ((BMapType) type).constraint;
            return value instanceof MapValue
                    && ((MapValue<?, ?>) value).values().stream().allMatch(v -> checkIsType(v, constraint));
        }
        // Array membership needs the very same element type object in this stub, whereas the
        // Ballerina runtime also accepts arrays whose element type is a subtype.
        if (type instanceof BArrayType) {
            return value instanceof ArrayValue
                    && ((ArrayValue) value).getType().elementType == ((BArrayType) type).elementType;
        }
        // Here a value matches only its own type object, whereas Ballerina checks records and
        // objects by shape, so a value of another type with matching fields passes there.
        if (type instanceof BErrorType || type instanceof BRecordType || type instanceof BObjectType) {
            return value instanceof RefValue && ((RefValue) value).getType() == type;
        }
        if (type == BTypes.typeString) {
            return value instanceof BString;
        }
        if (type == BTypes.typeInt) {
            return value instanceof Long;
        }
        if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        }
        if (type == BTypes.typeNull) {
            return value == null;
        }
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        if (type == BTypes.typeAnyService) {
            return value instanceof ObjectValue;
        }
        if (type == BTypes.typeAnydata) {
            return value == null || value instanceof BString || value instanceof Long || value instanceof Boolean
                    || value instanceof MapValue && checkIsType(value, new BMapType(BTypes.typeAnydata, false));
        }
        if (type == BTypes.typeReadonly) {
            return value == null || value instanceof BString || value instanceof Long || value instanceof Boolean;
        }
        return type == BTypes.typeAny && !(value instanceof ErrorValue);
    }

    public static Object checkCast(Object value, BType targetType) {
        if (checkIsType(value, targetType)) {
            return value;
        }
        throw new ErrorValue(BTypes.typeError, StringUtils.fromString(
                "incompatible types: '" + typeName(value) + "' cannot be cast to '" + targetType + "'"));
    }

    public static boolean anyToJBoolean(Object value) {
        return (Boolean) value;
    }

    private static String typeName(Object value) {
        if (value instanceof RefValue) {
            return ((RefValue) value).getType().toString();
        }
        if (value instanceof BString) {
            return "string";
        }
        if (value instanceof Long) {
            return "int";
        }
        if (value instanceof Boolean) {
            return "boolean";
        }
        return value == null ? "()" : "handle";
    }
}
