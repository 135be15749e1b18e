// Stand-in for the Ballerina module ballerina/time 1.0.0, which ballerina/file's start initializes, starts and
// stops: it holds the time module's types, time:Time and time:TimeZone, which ballerina/file's FileInfo uses.
package ballerina.time._1_0_0;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class ___init {
    public static BType $type$Time;
    public static BType $type$TimeZone;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_time_1_0_0__init_(Strand strand) {
        BPackage pkg = new BPackage("ballerina", "time", "1.0.0");
        BRecordType timeZone = new BRecordType("TimeZone", pkg, 1, true, 6);
        LinkedHashMap<String, BField> zoneFields = new LinkedHashMap<>();
        zoneFields.put("id", new BField(BTypes.typeString, "id", 257));
        zoneFields.put("offset", new BField(BTypes.typeInt, "offset", 257));
        timeZone.setFields(zoneFields);
        BRecordType time = new BRecordType("Time", pkg, 1, true, 6);
        LinkedHashMap<String, BField> timeFields = new LinkedHashMap<>();
        timeFields.put("time", new BField(BTypes.typeInt, "time", 257));
        timeFields.put("zone", new BField(timeZone, "zone", 257));
        time.setFields(timeFields);
        $type$TimeZone = timeZone;
        $type$Time = time;
        return null;
    }

    public static Object ballerina_time_1_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_time_1_0_0__stop_(Strand strand) {
        return null;
    }
}
