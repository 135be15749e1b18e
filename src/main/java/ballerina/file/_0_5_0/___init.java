/*
 * Module bootstrap for ballerina/file 0.5.0: it builds the module's runtime types, creates its
 * record and object values by name, and drives init, start and stop. main runs $moduleInit, then
 * $moduleStart, on one scheduler; each walks the imported modules in a fixed order, ends with this
 * module's own step, and returns early on the first error result. The static $type$ fields and
 * $annotation_data are filled during init and read later by the value factories. Methods taking a
 * Strand resume where they left off by saving locals to the strand's frame stack when it yields.
 * $moduleStop stops modules in reverse init order.
 */
package ballerina.file._0_5_0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypeIdSet;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Registered with ValueCreator by $currentModuleInit, so the runtime can build this module's
 * records and objects by type name; the static members hold the module-wide state that init, start
 * and stop share.
 */
public class ___init extends ValueCreator {
    /**
     * The eight type fields stay null until $createTypeInstances assigns them, and their fields
     * and functions are only set once the matching $populate method has run, so nothing may read
     * them before $createTypes finishes.
     */
    public static BType $type$FileEvent;
    public static BType $type$InvalidOperationError;
    public static BType $type$PermissionError;
    public static BType $type$FileSystemError;
    public static BType $type$FileNotFoundError;
    public static BType $type$FileInfo;
    public static BType $type$Listener;
    public static BType $type$ListenerConfig;
    /**
     * Assigned in step 2 of ballerina_file_0_5_0__init_ as an empty map, then filled with one
     * annotation entry per function name before the processAnnotations calls read it.
     */
    public static MapValue $annotation_data;
    /**
     * A single lock store built when the class loads and shared by every reader of this static
     * field.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Metadata attached to every strand that main and $moduleStop schedule, for the init, start
     * and stop functions alike.
     */
    static StrandMetadata strandMetadataMain = new StrandMetadata("ballerina", "file", "0.5.0", null, "main");
    /**
     * Metadata for the strand that createRecordValue builds for each record $init call.
     */
    static StrandMetadata strandMetadataCreateRecordValue = new StrandMetadata("ballerina", "file", "0.5.0",
                                                                                null, "createRecordValue");
    /**
     * Metadata for the strand that createObjectValue builds when no parent strand is supplied.
     */
    static StrandMetadata strandMetadataCreateObjectValue = new StrandMetadata("ballerina", "file", "0.5.0",
                                                                                null, "createObjectValue");
    public static boolean serviceEPAvailable = false;
    /**
     * Set to true as the first action of ballerina_file_0_5_0__start_, even before the cancel
     * check, so $moduleStop runs this module's stop function whenever a start was even tried.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set only at the end of a completed start; $moduleStop reports a panic from this module's
     * stop function only while this flag is true.
     */
    public static boolean $moduleStarted = false;
    /**
     * Selects the record by exact type name, builds it with the matching static type, and runs its
     * $init on a fresh strand that has no scheduler or parent. The type fields must already be set
     * by $createTypes, since the value is built from them. Example: "FileEvent" gives a FileEvent
     * record after $init; a name such as "FileInfo", which is an object here, falls to the default
     * case and throws.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "ListenerConfig":
                $value$ListenerConfig listenerConfigValue = new $value$ListenerConfig<>($type$ListenerConfig);
                // The strand passed to $init has null scheduler, parent and properties, so the
                // record's $init runs directly on the calling thread.
                $value$ListenerConfig.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), listenerConfigValue);
                return listenerConfigValue;
            case "FileEvent":
                $value$FileEvent fileEventValue = new $value$FileEvent<>($type$FileEvent);
                $value$FileEvent.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), fileEventValue);
                return fileEventValue;
            // Any name other than the two record names is rejected with a runtime exception
            // instead of returning null.
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }
    /**
     * Builds FileInfo or Listener from its static object type and runs the object's "$init$"
     * function with the caller's arguments. The arguments must match the generated initializer's
     * parameters set in the $populate methods: five values for FileInfo (string, int, Time,
     * boolean, string) and one ListenerConfig for Listener. An error returned by "$init$" is
     * thrown, so a caller only ever receives an object whose init finished without error.
     */
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parentStrand, Map props, Object[] arguments) {
        switch (typeName) {
            case "FileInfo":
                ObjectValue fileInfoValue = new $value$FileInfo((BObjectType) $type$FileInfo);
                // The parent strand is reused when one is given; only when it is null is a new
                // strand made on the supplied scheduler with the given props.
                Strand strand1 = parentStrand == null ? new Strand(null, strandMetadataCreateObjectValue, scheduler, parentStrand, props) : parentStrand;
                Object result1 = fileInfoValue.call(strand1, "$init$", arguments);
                // "$init$" reports failure by returning an ErrorValue instead of throwing, so the
                // result is checked and rethrown here.
                if (result1 instanceof ErrorValue) {
                    throw (ErrorValue)result1;
                }
                return fileInfoValue;
            case "Listener":
                ObjectValue listenerValue = new $value$Listener((BObjectType) $type$Listener);
                // Same strand choice as the FileInfo case: reuse the parent strand if present,
                // otherwise build one on the given scheduler.
                Strand strand2 = parentStrand == null ? new Strand(null, strandMetadataCreateObjectValue, scheduler, parentStrand, props) : parentStrand;
                Object result2 = listenerValue.call(strand2, "$init$", arguments);
                if (result2 instanceof ErrorValue) {
                    throw (ErrorValue)result2;
                }
                return listenerValue;
            // Unknown object type names throw, the same as in createRecordValue.
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }
    /**
     * Program entry point. It first checks the Java runtime, loads configuration from the
     * arguments, starts listeners and registers a shutdown hook. It then runs module init and
     * module start one after the other on a single scheduler, exiting through RuntimeUtils on any
     * panic. It exits with status 0 only after both phases complete and the listeners are stopped.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Configuration is read from the command-line arguments before any module code runs,
            // so init code can already see it.
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // The hook is registered before init runs, so it is in place even if init or start
            // panics.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // Run the module initialization
            Scheduler scheduler1 = new Scheduler(false);
            FPValue<Object[], Object> moduleInitFunction = new FPValue<>(___init::$lambda$$moduleInit$, null, null, false);
            // The lambda reads its Strand from params[0], so the argument array has exactly that
            // one slot; the return type is any and the strand is named "<init>".
            FutureValue future1 = scheduler1.scheduleFunction(new Object[1], moduleInitFunction, null, BTypes.typeAny, "<init>", strandMetadataMain);
            // This array is the strand's frame stack: each method that yields writes one frame at
            // resumeIndex and increments it, so it can hold up to 100 saved frames at once.
            future1.strand.frames = new Object[100];
            // The panic and result fields are read straight after this call, so the code relies on
            // start returning only once the scheduled function has finished.
            future1.strand.scheduler.start();
            // A panic during init ends the program here, and start is never scheduled.
            if (future1.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future1.panic);
                return;
            }
            // A normal init result, including a returned error value, is passed to the runtime's
            // return-value handler.
            RuntimeUtils.handleRuntimeReturnValues(future1.result);
            // Run the module start on the same scheduler
            FPValue<Object[], Object> moduleStartFunction = new FPValue<>(___init::$lambda$$moduleStart$, null, null, false);
            // Scheduled only after init completed without a panic; its strand is named "start".
            FutureValue future2 = scheduler1.scheduleFunction(new Object[1], moduleStartFunction, null, BTypes.typeAny, "start", strandMetadataMain);
            // A separate frame stack is created for the start strand; frames saved by the init
            // strand are not carried over.
            future2.strand.frames = new Object[100];
            future2.strand.scheduler.start();
            if (future2.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future2.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future2.result);
            // Listeners are stopped only on the success path; the panic paths exit through
            // handleRuntimeErrorsAndExit instead.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable t) {
            RuntimeUtils.handleRuntimeErrorsAndExit(t);
            return;
        }
    }
    /**
     * Adapts $moduleInit to the Object[] calling form that FPValue uses: the scheduler-supplied
     * Strand is taken from params[0].
     */
    public static Object $lambda$$moduleInit$(Object[] params) {
        return $moduleInit((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    /**
     * Same adapter for $moduleStart, used by main's second scheduled call.
     */
    public static Object $lambda$$moduleStart$(Object[] params) {
        return $moduleStart((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    /**
     * Adapters for each module's stop function used by $moduleStop, this module's first and then
     * each imported module's. Each casts params[0] to Strand and forwards the call without
     * changing the result.
     */
    public static Object $lambda$ballerina_file_0_5_0__stop_(Object[] params) {
        return ballerina_file_0_5_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] params) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] params) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] params) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] params) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] params) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] params) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] params) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] params) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] params) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] params) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] params) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] params) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] params) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] params) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] params) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] params) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] params) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] params) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] params) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] params) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    public static Object $lambda$ballerina_time_1_0_0__stop_(Object[] params) {
        return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((org.ballerinalang.jvm.scheduling.Strand) params[0]);
    }
    /**
     * Creates every type object before any is populated, so the populate methods can reference one
     * another. Example: $populate$type$Listener uses $type$ListenerConfig as a field type even
     * though ListenerConfig is populated later; this works because the instance already exists and
     * gets its fields afterwards.
     */
    public static void $createTypeInstances() {
        // FileEvent and ListenerConfig are created as record types with the same arguments; their
        // fields are set afterwards in their populate methods.
        $type$FileEvent = new BRecordType("FileEvent", new BPackage("ballerina", "file", "0.5.0"), 1, true, 6);
        $type$InvalidOperationError = new BErrorType("InvalidOperationError", new BPackage("ballerina", "file", "0.5.0"));
        $type$PermissionError = new BErrorType("PermissionError", new BPackage("ballerina", "file", "0.5.0"));
        $type$FileSystemError = new BErrorType("FileSystemError", new BPackage("ballerina", "file", "0.5.0"));
        $type$FileNotFoundError = new BErrorType("FileNotFoundError", new BPackage("ballerina", "file", "0.5.0"));
        $type$FileInfo = new BObjectType("FileInfo", new BPackage("ballerina", "file", "0.5.0"), 1);
        $type$Listener = new BObjectType("Listener", new BPackage("ballerina", "file", "0.5.0"), 1);
        $type$ListenerConfig = new BRecordType("ListenerConfig", new BPackage("ballerina", "file", "0.5.0"), 1, true, 6);
    }
    /**
     * Gives FileEvent two string fields, name and operation, in that order; the LinkedHashMap
     * keeps the insertion order.
     */
    public static void $populate$type$FileEvent() {
        BRecordType type0 = ((BRecordType)$type$FileEvent);
        LinkedHashMap<java.lang.String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 257));
        fields.put("operation", new BField(BTypes.typeString, "operation", 257));
        type0.setFields(fields);
        // A null rest field type means FileEvent accepts no fields beyond the two declared.
        type0.restFieldType = null;
    }
    /**
     * Sets the error's detail to a map whose values are the union of anydata and readonly, and
     * gives the type a type id made of its package and its own name. The other three error types
     * follow the same steps and differ only in the name added to their type id set.
     */
    public static void $populate$type$InvalidOperationError() {
        BErrorType type0 = ((BErrorType)$type$InvalidOperationError);
        BType[] members = new BType[2];
        members[0] = BTypes.typeAnydata;
        members[1] = BTypes.typeReadonly;
        type0.setDetailType(new BMapType(new BUnionType(members, 1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        // The type id pairs the module package with the error name, so each of the four error
        // types gets its own id even though their detail types are identical.
        typeIdSet.add(new BPackage("ballerina", "file", "0.5.0"), "InvalidOperationError", true);
        type0.setTypeIdSet(typeIdSet);
    }
    /**
     * Same detail type as InvalidOperationError; only the type id name differs.
     */
    public static void $populate$type$PermissionError() {
        BErrorType type0 = ((BErrorType)$type$PermissionError);
        BType[] members = new BType[2];
        members[0] = BTypes.typeAnydata;
        members[1] = BTypes.typeReadonly;
        type0.setDetailType(new BMapType(new BUnionType(members, 1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "file", "0.5.0"), "PermissionError", true);
        type0.setTypeIdSet(typeIdSet);
    }
    /**
     * Same construction as the other error types, with FileSystemError as the type id name.
     */
    public static void $populate$type$FileSystemError() {
        BErrorType type0 = ((BErrorType)$type$FileSystemError);
        BType[] members = new BType[2];
        members[0] = BTypes.typeAnydata;
        members[1] = BTypes.typeReadonly;
        type0.setDetailType(new BMapType(new BUnionType(members, 1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "file", "0.5.0"), "FileSystemError", true);
        type0.setTypeIdSet(typeIdSet);
    }
    /**
     * Same construction as the other error types, with FileNotFoundError as the type id name.
     */
    public static void $populate$type$FileNotFoundError() {
        BErrorType type0 = ((BErrorType)$type$FileNotFoundError);
        BType[] members = new BType[2];
        members[0] = BTypes.typeAnydata;
        members[1] = BTypes.typeReadonly;
        type0.setDetailType(new BMapType(new BUnionType(members, 1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "file", "0.5.0"), "FileNotFoundError", true);
        type0.setTypeIdSet(typeIdSet);
    }
    /**
     * Declares FileInfo's five fields, its initializer and its five accessor functions. The
     * modifiedTime field reads the time module's $type$Time at this moment, so that field must
     * already be assigned; in $moduleInit the time module's init runs just before this module's.
     */
    public static void $populate$type$FileInfo() {
        BObjectType type0 = ((BObjectType)$type$FileInfo);
        LinkedHashMap<java.lang.String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 0));
        fields.put("size", new BField(BTypes.typeInt, "size", 0));
        fields.put("modifiedTime", new BField(ballerina.time._1_0_0.___init.$type$Time, "modifiedTime", 0));
        fields.put("dir", new BField(BTypes.typeBoolean, "dir", 0));
        fields.put("path", new BField(BTypes.typeString, "path", 0));
        type0.setFields(fields);
        // Both the generated "$init$" and the user "init" take the five field types in declaration
        // order and return nil; createObjectValue passes its arguments to "$init$" in this order.
        type0.setGeneratedInitializer(new AttachedFunction("$init$", ((BObjectType)$type$FileInfo), new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeBoolean, BTypes.typeString}, null, BTypes.typeNull), 9));
        type0.setInitializer(new AttachedFunction("init", ((BObjectType)$type$FileInfo), new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeBoolean, BTypes.typeString}, null, BTypes.typeNull), 9));
        // Five accessor functions, one per field, each taking no parameters and returning that
        // field's type: getName, getSize, getLastModifiedTime, isDir, getPath.
        AttachedFunction[] funcs = new AttachedFunction[5];
        funcs[0] = new AttachedFunction("getName", ((BObjectType)$type$FileInfo), new BFunctionType(new BType[0], null, BTypes.typeString), 9);
        funcs[1] = new AttachedFunction("getSize", ((BObjectType)$type$FileInfo), new BFunctionType(new BType[0], null, BTypes.typeInt), 9);
        funcs[2] = new AttachedFunction("getLastModifiedTime", ((BObjectType)$type$FileInfo), new BFunctionType(new BType[0], null, ballerina.time._1_0_0.___init.$type$Time), 9);
        funcs[3] = new AttachedFunction("isDir", ((BObjectType)$type$FileInfo), new BFunctionType(new BType[0], null, BTypes.typeBoolean), 9);
        funcs[4] = new AttachedFunction("getPath", ((BObjectType)$type$FileInfo), new BFunctionType(new BType[0], null, BTypes.typeString), 9);
        type0.setAttachedFunctions(funcs);
    }
    /**
     * Gives Listener one field, config, typed as ListenerConfig, plus an initializer taking that
     * config and five lifecycle functions. It runs before $populate$type$ListenerConfig, and that
     * order is valid only because $createTypeInstances already created the ListenerConfig
     * instance.
     */
    public static void $populate$type$Listener() {
        BObjectType type0 = ((BObjectType)$type$Listener);
        LinkedHashMap<java.lang.String, BField> fields = new LinkedHashMap<>();
        fields.put("config", new BField($type$ListenerConfig, "config", 1024));
        type0.setFields(fields);
        // The initializers take exactly one ListenerConfig and return nil, so createObjectValue
        // must receive a one-element argument array for "Listener".
        type0.setGeneratedInitializer(new AttachedFunction("$init$", ((BObjectType)$type$Listener), new BFunctionType(new BType[]{$type$ListenerConfig}, null, BTypes.typeNull), 9));
        type0.setInitializer(new AttachedFunction("init", ((BObjectType)$type$Listener), new BFunctionType(new BType[]{$type$ListenerConfig}, null, BTypes.typeNull), 9));
        // All five lifecycle functions return the union of error and nil, so success is signalled
        // by nil and failure by an error value.
        AttachedFunction[] funcs = new AttachedFunction[5];
        funcs[0] = new AttachedFunction("__start", ((BObjectType)$type$Listener), new BFunctionType(new BType[0], null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        funcs[1] = new AttachedFunction("__gracefulStop", ((BObjectType)$type$Listener), new BFunctionType(new BType[0], null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        funcs[2] = new AttachedFunction("__immediateStop", ((BObjectType)$type$Listener), new BFunctionType(new BType[0], null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        // __attach takes any service plus an optional string (string or nil); __detach takes only
        // the service.
        funcs[3] = new AttachedFunction("__attach", ((BObjectType)$type$Listener), new BFunctionType(new BType[]{BTypes.typeAnyService, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true)}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        funcs[4] = new AttachedFunction("__detach", ((BObjectType)$type$Listener), new BFunctionType(new BType[]{BTypes.typeAnyService}, null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 9);
        type0.setAttachedFunctions(funcs);
    }
    /**
     * ListenerConfig holds path, a string or nil, and recursive, a boolean; like FileEvent it
     * declares no rest fields.
     */
    public static void $populate$type$ListenerConfig() {
        BRecordType type0 = ((BRecordType)$type$ListenerConfig);
        LinkedHashMap<java.lang.String, BField> fields = new LinkedHashMap<>();
        fields.put("path", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true), "path", 1));
        fields.put("recursive", new BField(BTypes.typeBoolean, "recursive", 1));
        type0.setFields(fields);
        type0.restFieldType = null;
    }
    /**
     * The instances must be created before any populate call. Among the populate calls only
     * Listener-before-ListenerConfig crosses types, and it relies on that prior creation.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$FileEvent();
        $populate$type$InvalidOperationError();
        $populate$type$PermissionError();
        $populate$type$FileSystemError();
        $populate$type$FileNotFoundError();
        $populate$type$FileInfo();
        $populate$type$Listener();
        $populate$type$ListenerConfig();
    }
    /**
     * Creates the module's types and registers its value creator.
     */
    public static Object $currentModuleInit(Strand currentStrand) {
        // Types are built before the value creator is registered, so any factory call made through
        // the registered creator finds the type fields already set.
        $createTypes();
        // The creator is keyed by organisation, module name and version; createRecordValue and
        // createObjectValue are then reachable through ValueCreator under that key.
        ValueCreator.addValueCreator("ballerina", "file", "0.5.0", new ___init());
        return null;
    }
    /**
     * Stops this module and then each imported module, exactly reversing the order used by
     * $moduleInit and $moduleStart, all on one scheduler. Each stop is skipped unless that
     * module's start was attempted. A panic from a stop is reported only if that module fully
     * started; otherwise it is dropped and the remaining stops still run.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        // Example: if ballerina_file_0_5_0__start_ set $moduleStartAttempted but the strand was
        // cancelled before $moduleStarted was set, stop still runs here, but any panic it raises
        // is not reported.
        if ($moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction1 = new FPValue<>(___init::$lambda$ballerina_file_0_5_0__stop_, null, null, false);
            // Stop functions are declared to return nil; the returned result is never read, only
            // the panic field.
            FutureValue future1 = scheduler.scheduleFunction(new Object[1], stopFunction1, null, BTypes.typeNull, "stop", strandMetadataMain);
            future1.strand.frames = new Object[100];
            future1.strand.scheduler.start();
            if (future1.panic != null && $moduleStarted) {
                // handleRuntimeErrors reports the panic without exiting, so the remaining modules
                // are still stopped.
                RuntimeUtils.handleRuntimeErrors(future1.panic);
            }
        }
        // Each imported module is gated by its own flags, read from that module's class, so one
        // module's failed start does not stop the others from being stopped.
        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction2 = new FPValue<>(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false);
            FutureValue future2 = scheduler.scheduleFunction(new Object[1], stopFunction2, null, BTypes.typeNull, "stop", strandMetadataMain);
            future2.strand.frames = new Object[100];
            future2.strand.scheduler.start();
            if (future2.panic != null && ballerina.time._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future2.panic);
            }
        }
        // The java module was started just before time, so it is stopped just after it.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction3 = new FPValue<>(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false);
            FutureValue future3 = scheduler.scheduleFunction(new Object[1], stopFunction3, null, BTypes.typeNull, "stop", strandMetadataMain);
            future3.strand.frames = new Object[100];
            future3.strand.scheduler.start();
            if (future3.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future3.panic);
            }
        }
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction4 = new FPValue<>(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false);
            FutureValue future4 = scheduler.scheduleFunction(new Object[1], stopFunction4, null, BTypes.typeNull, "stop", strandMetadataMain);
            future4.strand.frames = new Object[100];
            future4.strand.scheduler.start();
            if (future4.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future4.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction5 = new FPValue<>(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false);
            FutureValue future5 = scheduler.scheduleFunction(new Object[1], stopFunction5, null, BTypes.typeNull, "stop", strandMetadataMain);
            future5.strand.frames = new Object[100];
            future5.strand.scheduler.start();
            if (future5.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future5.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction6 = new FPValue<>(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false);
            FutureValue future6 = scheduler.scheduleFunction(new Object[1], stopFunction6, null, BTypes.typeNull, "stop", strandMetadataMain);
            future6.strand.frames = new Object[100];
            future6.strand.scheduler.start();
            if (future6.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future6.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction7 = new FPValue<>(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false);
            FutureValue future7 = scheduler.scheduleFunction(new Object[1], stopFunction7, null, BTypes.typeNull, "stop", strandMetadataMain);
            future7.strand.frames = new Object[100];
            future7.strand.scheduler.start();
            if (future7.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future7.panic);
            }
        }
        // Same gate as above: the xml module's stop is run only if that module's start was
        // attempted.
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction8 = new FPValue<>(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false);
            FutureValue future8 = scheduler.scheduleFunction(new Object[1], stopFunction8, null, BTypes.typeNull, "stop", strandMetadataMain);
            future8.strand.frames = new Object[100];
            future8.strand.scheduler.start();
            if (future8.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future8.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction9 = new FPValue<>(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false);
            FutureValue future9 = scheduler.scheduleFunction(new Object[1], stopFunction9, null, BTypes.typeNull, "stop", strandMetadataMain);
            future9.strand.frames = new Object[100];
            future9.strand.scheduler.start();
            if (future9.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future9.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction10 = new FPValue<>(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false);
            FutureValue future10 = scheduler.scheduleFunction(new Object[1], stopFunction10, null, BTypes.typeNull, "stop", strandMetadataMain);
            future10.strand.frames = new Object[100];
            future10.strand.scheduler.start();
            if (future10.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future10.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction11 = new FPValue<>(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false);
            FutureValue future11 = scheduler.scheduleFunction(new Object[1], stopFunction11, null, BTypes.typeNull, "stop", strandMetadataMain);
            future11.strand.frames = new Object[100];
            future11.strand.scheduler.start();
            if (future11.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future11.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction12 = new FPValue<>(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false);
            FutureValue future12 = scheduler.scheduleFunction(new Object[1], stopFunction12, null, BTypes.typeNull, "stop", strandMetadataMain);
            future12.strand.frames = new Object[100];
            future12.strand.scheduler.start();
            if (future12.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future12.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction13 = new FPValue<>(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false);
            FutureValue future13 = scheduler.scheduleFunction(new Object[1], stopFunction13, null, BTypes.typeNull, "stop", strandMetadataMain);
            future13.strand.frames = new Object[100];
            future13.strand.scheduler.start();
            if (future13.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future13.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction14 = new FPValue<>(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false);
            FutureValue future14 = scheduler.scheduleFunction(new Object[1], stopFunction14, null, BTypes.typeNull, "stop", strandMetadataMain);
            future14.strand.frames = new Object[100];
            future14.strand.scheduler.start();
            if (future14.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future14.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction15 = new FPValue<>(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false);
            FutureValue future15 = scheduler.scheduleFunction(new Object[1], stopFunction15, null, BTypes.typeNull, "stop", strandMetadataMain);
            future15.strand.frames = new Object[100];
            future15.strand.scheduler.start();
            if (future15.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future15.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction16 = new FPValue<>(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false);
            FutureValue future16 = scheduler.scheduleFunction(new Object[1], stopFunction16, null, BTypes.typeNull, "stop", strandMetadataMain);
            future16.strand.frames = new Object[100];
            future16.strand.scheduler.start();
            if (future16.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future16.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction17 = new FPValue<>(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false);
            FutureValue future17 = scheduler.scheduleFunction(new Object[1], stopFunction17, null, BTypes.typeNull, "stop", strandMetadataMain);
            future17.strand.frames = new Object[100];
            future17.strand.scheduler.start();
            if (future17.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future17.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction18 = new FPValue<>(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false);
            FutureValue future18 = scheduler.scheduleFunction(new Object[1], stopFunction18, null, BTypes.typeNull, "stop", strandMetadataMain);
            future18.strand.frames = new Object[100];
            future18.strand.scheduler.start();
            if (future18.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future18.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction19 = new FPValue<>(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false);
            FutureValue future19 = scheduler.scheduleFunction(new Object[1], stopFunction19, null, BTypes.typeNull, "stop", strandMetadataMain);
            future19.strand.frames = new Object[100];
            future19.strand.scheduler.start();
            if (future19.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future19.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction20 = new FPValue<>(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false);
            FutureValue future20 = scheduler.scheduleFunction(new Object[1], stopFunction20, null, BTypes.typeNull, "stop", strandMetadataMain);
            future20.strand.frames = new Object[100];
            future20.strand.scheduler.start();
            if (future20.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future20.panic);
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction21 = new FPValue<>(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false);
            FutureValue future21 = scheduler.scheduleFunction(new Object[1], stopFunction21, null, BTypes.typeNull, "stop", strandMetadataMain);
            future21.strand.frames = new Object[100];
            future21.strand.scheduler.start();
            if (future21.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future21.panic);
            }
        }
        // The annotations module was the first to start, so it is stopped last.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object[], Object> stopFunction22 = new FPValue<>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false);
            FutureValue future22 = scheduler.scheduleFunction(new Object[1], stopFunction22, null, BTypes.typeNull, "stop", strandMetadataMain);
            future22.strand.frames = new Object[100];
            future22.strand.scheduler.start();
            if (future22.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future22.panic);
            }
        }
    }
    /**
     * This module's own init step. It creates the types, builds $annotation_data, stores the
     * annotations for eight function names under those names, then applies the map to each of the
     * module's types. It is a resumable state machine: a step that calls out sets state first and,
     * if the strand yields, breaks out to save its locals, so the next call resumes at that same
     * step.
     */
    public static Object ballerina_file_0_5_0__init_(org.ballerinalang.jvm.scheduling.Strand __strand) {
        // A cancelled strand raises a cancelled-future error before any state is read or changed.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared and nulled up front because they must exist to be copied into
        // the frame when the strand yields partway through.
        TypedescValue typedesc1 = null;
        Object obj1 = null;
        MapValue annotations1 = null;
        BString key1 = null;
        Object obj2 = null;
        MapValue annotations2 = null;
        BString key2 = null;
        Object obj3 = null;
        MapValue annotations3 = null;
        BString key3 = null;
        Object obj4 = null;
        MapValue annotations4 = null;
        BString key4 = null;
        Object obj5 = null;
        MapValue annotations5 = null;
        BString key5 = null;
        Object obj6 = null;
        MapValue annotations6 = null;
        BString key6 = null;
        Object obj7 = null;
        MapValue annotations7 = null;
        BString key7 = null;
        Object obj8 = null;
        MapValue annotations8 = null;
        BString key8 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Frames come off the stack in reverse order: on a yield the innermost callee saves
            // first and each caller saves after it returns, so on resume this outer method pops
            // its frame before re-calling the callee that pops the one below.
            ballerina_file_0_5_0__init_Frame fr = ((ballerina_file_0_5_0__init_Frame)__strand.frames[--__strand.resumeIndex]);
            result = fr._0;
            typedesc1 = fr._1;
            obj1 = fr._3;
            annotations1 = fr._4;
            key1 = fr._6;
            obj2 = fr._7;
            annotations2 = fr._8;
            key2 = fr._10;
            obj3 = fr._11;
            annotations3 = fr._12;
            key3 = fr._14;
            obj4 = fr._15;
            annotations4 = fr._16;
            key4 = fr._18;
            obj5 = fr._19;
            annotations5 = fr._20;
            key5 = fr._22;
            obj6 = fr._23;
            annotations6 = fr._24;
            key6 = fr._26;
            obj7 = fr._27;
            annotations7 = fr._28;
            key7 = fr._30;
            obj8 = fr._31;
            annotations8 = fr._32;
            key8 = fr._34;
            state = fr.state;
        }
        // Cases fall through on purpose, so a fresh call with state 0 runs every step in order. A
        // resumed call jumps to the saved state and continues from there; break resume skips the
        // remaining steps and goes to the frame-saving code.
        resume:
        switch (state) {
        case 0:
        case 1:
            state = 1;
            // If this call yields, state 1 is saved, so a resume calls $currentModuleInit again
            // from the start.
            $currentModuleInit(__strand);
            if (__strand.isYielded()) { break resume; }
        case 2:
            // Step 2 sets no state of its own; it makes no call that can yield, so it runs
            // straight through and the next step sets state 3 before its first call that can
            // yield.
            typedesc1 = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            // Instantiating a typedesc for a map of any with no initial entries gives an empty
            // map, which the following steps fill.
            $annotation_data = (MapValue) typedesc1.instantiate(__strand, new MappingInitialValueEntry[0]);
        case 3:
            state = 3;
            // Each annotation step has the same shape: call the function, stop if the strand
            // yielded, otherwise store the returned map under the function's name. Example: the
            // map from $annot_func$1 is stored under "exists".
            annotations1 = file.$annot_func$1(__strand);
            if (__strand.isYielded()) { break resume; }
            obj1 = annotations1;
            key1 = new BmpStringValue("exists");
            // handleMapStore writes into $annotation_data with the runtime's map-store checks; a
            // key written again replaces the earlier value.
            MapUtils.handleMapStore($annotation_data, key1, obj1);
        case 4:
            state = 4;
            annotations2 = file.$annot_func$3(__strand);
            if (__strand.isYielded()) { break resume; }
            obj2 = annotations2;
            key2 = new BmpStringValue("createDir");
            MapUtils.handleMapStore($annotation_data, key2, obj2);
        case 5:
            state = 5;
            annotations3 = file.$annot_func$5(__strand);
            if (__strand.isYielded()) { break resume; }
            obj3 = annotations3;
            key3 = new BmpStringValue("remove");
            MapUtils.handleMapStore($annotation_data, key3, obj3);
        case 6:
            state = 6;
            annotations4 = file.$annot_func$7(__strand);
            if (__strand.isYielded()) { break resume; }
            obj4 = annotations4;
            key4 = new BmpStringValue("rename");
            MapUtils.handleMapStore($annotation_data, key4, obj4);
        case 7:
            state = 7;
            annotations5 = file.$annot_func$10(__strand);
            if (__strand.isYielded()) { break resume; }
            obj5 = annotations5;
            key5 = new BmpStringValue("createFile");
            MapUtils.handleMapStore($annotation_data, key5, obj5);
        case 8:
            state = 8;
            annotations6 = file.$annot_func$12(__strand);
            if (__strand.isYielded()) { break resume; }
            obj6 = annotations6;
            key6 = new BmpStringValue("getFileInfo");
            MapUtils.handleMapStore($annotation_data, key6, obj6);
        case 9:
            state = 9;
            annotations7 = file.$annot_func$14(__strand);
            if (__strand.isYielded()) { break resume; }
            obj7 = annotations7;
            key7 = new BmpStringValue("readDir");
            MapUtils.handleMapStore($annotation_data, key7, obj7);
        case 10:
            state = 10;
            annotations8 = file.$annot_func$16(__strand);
            if (__strand.isYielded()) { break resume; }
            obj8 = annotations8;
            key8 = new BmpStringValue("copy");
            MapUtils.handleMapStore($annotation_data, key8, obj8);
            // Init has no value to return, so result is set to null before the annotations are
            // processed.
            result = null;
        // States 11 to 13 lead only to annotation processing, which runs after all eight entries
        // are in $annotation_data.
        case 11:
        case 12:
        case 13:
            // Each type is matched against $annotation_data; the eight function-name keys stored
            // above are what this map holds at this point.
            AnnotationUtils.processAnnotations($annotation_data, $type$FileEvent);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidOperationError);
            AnnotationUtils.processAnnotations($annotation_data, $type$PermissionError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileSystemError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileNotFoundError);
            // The union of the four error types is built here and processed as a separate type
            // alongside its members.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{$type$InvalidOperationError, $type$PermissionError, $type$FileSystemError, $type$FileNotFoundError}, 4, true));
            AnnotationUtils.processAnnotations($annotation_data, $type$FileInfo);
            AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
            AnnotationUtils.processAnnotations($annotation_data, $type$ListenerConfig);
            // On completion the method returns null and saves no frame, so the frame stack is left
            // as it was found.
            return result;
        }
        // The strand yielded: save the locals so the call can resume later
        ballerina_file_0_5_0__init_Frame fr = new ballerina_file_0_5_0__init_Frame();
        // The slot each local is written to must match the slot it is read from at the top of the
        // method, or a resumed call would load values into the wrong variables.
        fr._0 = result;
        fr._1 = typedesc1;
        fr._3 = obj1;
        fr._4 = annotations1;
        fr._6 = key1;
        fr._7 = obj2;
        fr._8 = annotations2;
        fr._10 = key2;
        fr._11 = obj3;
        fr._12 = annotations3;
        fr._14 = key3;
        fr._15 = obj4;
        fr._16 = annotations4;
        fr._18 = key4;
        fr._19 = obj5;
        fr._20 = annotations5;
        fr._22 = key5;
        fr._23 = obj6;
        fr._24 = annotations6;
        fr._26 = key6;
        fr._27 = obj7;
        fr._28 = annotations7;
        fr._30 = key7;
        fr._31 = obj8;
        fr._32 = annotations8;
        fr._34 = key8;
        // The saved state is the step that yielded, so the next call re-enters at that step's case
        // and repeats the call.
        fr.state = state;
        // Pushing at resumeIndex and incrementing keeps this frame above any frames the yielding
        // callee already pushed.
        __strand.frames[__strand.resumeIndex++] = fr;
        // Callers detect the yield with isYielded, not from this return value.
        return result;
    }
    /**
     * This module's own start step. It flags the start as attempted before anything else, then
     * returns null and marks the module as started. $moduleStop uses both flags to decide whether
     * to run this module's stop and whether to report its panic.
     */
    public static Object ballerina_file_0_5_0__start_(org.ballerinalang.jvm.scheduling.Strand __strand) {
        $moduleStartAttempted = true;
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_file_0_5_0__start_Frame fr = ((ballerina_file_0_5_0__start_Frame)__strand.frames[--__strand.resumeIndex]);
            result = fr._0;
            state = fr.state;
        }
        switch (state) {
        // State 0 falls through into the final cases, so a fresh call sets $moduleStarted and
        // returns null.
        case 0:
            result = null;
        case 1:
        case 2:
        case 3:
            $moduleStarted = true;
            return result;
        }
        ballerina_file_0_5_0__start_Frame fr = new ballerina_file_0_5_0__start_Frame();
        fr._0 = result;
        fr.state = state;
        __strand.frames[__strand.resumeIndex++] = fr;
        return result;
    }
    /**
     * This module's stop step: after the cancel check it returns null from every state from 0 to
     * 3, with no other work. $moduleStop runs it first, before any imported module is stopped.
     */
    public static Object ballerina_file_0_5_0__stop_(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_file_0_5_0__stop_Frame fr = ((ballerina_file_0_5_0__stop_Frame)__strand.frames[--__strand.resumeIndex]);
            result = fr._0;
            state = fr.state;
        }
        switch (state) {
        case 0:
            result = null;
        case 1:
        case 2:
        case 3:
            return result;
        }
        ballerina_file_0_5_0__stop_Frame fr = new ballerina_file_0_5_0__stop_Frame();
        fr._0 = result;
        fr.state = state;
        __strand.frames[__strand.resumeIndex++] = fr;
        return result;
    }
    /**
     * Runs each imported module's init and then this module's own init, in a fixed order. Each
     * call that can yield uses an even state, and the odd state after it holds the error check. A
     * result that is an error is returned at once, and no later module is initialised. Example: if
     * the array module's init returns an error, isError1 becomes true, case 7 returns that error,
     * and the decimal module's init never runs.
     */
    public static Object $moduleInit(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        boolean isError1 = false;
        int state = 0;
        // On resume both the last result and the pending error flag are restored, so a check state
        // reached after resuming sees the same value it would have seen without the yield.
        if (__strand.resumeIndex > 0) {
            $moduleInitFrame fr = (($moduleInitFrame)__strand.frames[--__strand.resumeIndex]);
            result = fr._ret;
            isError1 = fr._0;
            state = fr.state;
        }
        // Initialize the imported modules in order, stopping at the first error
        switch (state) {
        case 0:
        case 1:
            // Only this first step ignores the return value; every later step stores it in result
            // and checks it against the error type.
            state = 1;
            ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
        case 2:
            state = 2;
            result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            // The flag is kept in a local, not re-tested, so resuming at the check state 3 with a
            // saved value gives the same decision.
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 3:
            // An error is returned as a normal value, not thrown; main passes it to
            // handleRuntimeReturnValues.
            if (isError1) {
                return result;
            }
        case 6:
            state = 6;
            result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 7:
            if (isError1) {
                return result;
            }
        case 10:
            state = 10;
            result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 11:
            if (isError1) {
                return result;
            }
        case 14:
            state = 14;
            result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 15:
            if (isError1) {
                return result;
            }
        case 18:
            state = 18;
            result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 19:
            if (isError1) {
                return result;
            }
        case 22:
            state = 22;
            result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 23:
            if (isError1) {
                return result;
            }
        case 26:
            state = 26;
            result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 27:
            if (isError1) {
                return result;
            }
        case 30:
            state = 30;
            result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 31:
            if (isError1) {
                return result;
            }
        case 34:
            state = 34;
            result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 35:
            if (isError1) {
                return result;
            }
        case 38:
            state = 38;
            result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 39:
            if (isError1) {
                return result;
            }
        case 42:
            state = 42;
            result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 43:
            if (isError1) {
                return result;
            }
        case 46:
            state = 46;
            result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 47:
            if (isError1) {
                return result;
            }
        case 50:
            state = 50;
            result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 51:
            if (isError1) {
                return result;
            }
        case 54:
            state = 54;
            result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 55:
            if (isError1) {
                return result;
            }
        case 58:
            state = 58;
            result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 59:
            if (isError1) {
                return result;
            }
        case 62:
            state = 62;
            result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 63:
            if (isError1) {
                return result;
            }
        case 66:
            state = 66;
            result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 67:
            if (isError1) {
                return result;
            }
        case 70:
            state = 70;
            result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 71:
            if (isError1) {
                return result;
            }
        case 74:
            state = 74;
            result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 75:
            if (isError1) {
                return result;
            }
        case 78:
            state = 78;
            // The time module initialises just before this module, so its types exist when
            // $populate$type$FileInfo reads the time module's type field.
            result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 79:
            if (isError1) {
                return result;
            }
        case 82:
            state = 82;
            // This module's own init runs last, after all the imports, and its result is checked
            // in the same way as theirs.
            result = ballerina_file_0_5_0__init_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 83:
            if (isError1) {
                return result;
            }

        // A run with no errors falls through to here and returns the last result, which is this
        // module's own init result.
        case 86:
        // Error-return states: return the current result directly
        case 4: case 5:
        case 8: case 9:
        case 12: case 13:
        case 16: case 17:
        case 20: case 21:
        case 24: case 25:
        case 28: case 29:
        case 32: case 33:
        case 36: case 37:
        case 40: case 41:
        case 44: case 45:
        case 48: case 49:
        case 52: case 53:
        case 56: case 57:
        case 60: case 61:
        case 64: case 65:
        case 68: case 69:
        case 72: case 73:
        case 76: case 77:
        case 80: case 81:
        case 84: case 85:
            return result;
        }
        // Reached only through a break after a yield; the saved state is the step whose call
        // yielded, and that call is repeated on resume.
        $moduleInitFrame fr = new $moduleInitFrame();
        fr._ret = result;
        fr._0 = isError1;
        fr.state = state;
        __strand.frames[__strand.resumeIndex++] = fr;
        return result;
    }
    /**
     * Mirrors $moduleInit but calls each module's start function in the same order, ending with
     * this module's own start. The first error result stops the chain and is returned, so modules
     * after it are never started. Their flags then leave $moduleStartAttempted false, and
     * $moduleStop skips them.
     */
    public static Object $moduleStart(org.ballerinalang.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        boolean isError1 = false;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame fr = (($moduleStartFrame)__strand.frames[--__strand.resumeIndex]);
            result = fr._ret;
            isError1 = fr._0;
            state = fr.state;
        }
        // Start the imported modules in order, stopping at the first error
        switch (state) {
        case 0:
        case 1:
            state = 1;
            // As in $moduleInit, the annotations module's result is neither stored nor checked.
            ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
        case 2:
            state = 2;
            result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            // Each start result is tested against the error type, and the following odd-numbered
            // state returns it if it is one.
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 3:
            if (isError1) {
                return result;
            }
        case 6:
            state = 6;
            result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 7:
            if (isError1) {
                return result;
            }
        case 10:
            state = 10;
            result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 11:
            if (isError1) {
                return result;
            }
        case 14:
            state = 14;
            result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 15:
            if (isError1) {
                return result;
            }
        case 18:
            state = 18;
            result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 19:
            if (isError1) {
                return result;
            }
        case 22:
            state = 22;
            result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 23:
            if (isError1) {
                return result;
            }
        case 26:
            state = 26;
            result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 27:
            if (isError1) {
                return result;
            }
        case 30:
            state = 30;
            result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 31:
            if (isError1) {
                return result;
            }
        case 34:
            state = 34;
            result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 35:
            if (isError1) {
                return result;
            }
        case 38:
            state = 38;
            result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 39:
            if (isError1) {
                return result;
            }
        case 42:
            state = 42;
            result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 43:
            if (isError1) {
                return result;
            }
        case 46:
            state = 46;
            result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 47:
            if (isError1) {
                return result;
            }
        case 50:
            state = 50;
            result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 51:
            if (isError1) {
                return result;
            }
        case 54:
            state = 54;
            result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 55:
            if (isError1) {
                return result;
            }
        case 58:
            state = 58;
            result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 59:
            if (isError1) {
                return result;
            }
        case 62:
            state = 62;
            result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 63:
            if (isError1) {
                return result;
            }
        case 66:
            state = 66;
            result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 67:
            if (isError1) {
                return result;
            }
        case 70:
            state = 70;
            result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 71:
            if (isError1) {
                return result;
            }
        case 74:
            state = 74;
            result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 75:
            if (isError1) {
                return result;
            }
        case 78:
            state = 78;
            result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 79:
            if (isError1) {
                return result;
            }
        case 82:
            state = 82;
            // This module's start runs last, so $moduleStartAttempted and $moduleStarted become
            // true only after every import has started without an error result.
            result = ballerina_file_0_5_0__start_(__strand);
            if (__strand.isYielded()) { break; }
            isError1 = TypeChecker.checkIsType(result, BTypes.typeError);
        case 83:
            if (isError1) {
                return result;
            }

        // The final state returns the result of this module's start, which is null.
        case 86:
        // Error-return states: return the current result directly
        case 4: case 5:
        case 8: case 9:
        case 12: case 13:
        case 16: case 17:
        case 20: case 21:
        case 24: case 25:
        case 28: case 29:
        case 32: case 33:
        case 36: case 37:
        case 40: case 41:
        case 44: case 45:
        case 48: case 49:
        case 52: case 53:
        case 56: case 57:
        case 60: case 61:
        case 64: case 65:
        case 68: case 69:
        case 72: case 73:
        case 76: case 77:
        case 80: case 81:
        case 84: case 85:
            return result;
        }
        // As in $moduleInit, only a yield leads here, and the saved state and error flag let the
        // next call resume at the step that yielded.
        $moduleStartFrame fr = new $moduleStartFrame();
        fr._ret = result;
        fr._0 = isError1;
        fr.state = state;
        __strand.frames[__strand.resumeIndex++] = fr;
        return result;
    }
}
