/*
 * Runs a Ballerina program's file-watching example from Java. It initializes and starts the
 * ballerina/file module on one scheduler, prints the directory named by the first argument through
 * readDir, then builds a file Listener on that directory. It attaches a Printer service to the
 * listener and starts it. main fixes the order: module init and start finish before any module
 * function is called, and the service is attached before __start. Printer's type declares the
 * three resources, and its call prints each event whatever resource is invoked.
 */
import ballerina.file._0_5_0.$typedesc$ListenerConfig;
import ballerina.file._0_5_0.___init;
import ballerina.file._0_5_0.file;
import java.util.function.Function;
import java.util.stream.Stream;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Lists a directory, then prints each change in it: the host's part of a Ballerina program using file:Listener.
 */
public class DirectoryListener {

    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler(false);
        // Module init must complete before module start, and both before readDir; run reads the
        // future right after scheduler.start(), so it relies on start returning once the scheduled
        // function is done.
        run(scheduler, ___init::$lambda$$moduleInit$);
        run(scheduler, ___init::$lambda$$moduleStart$);
        Strand strand = new Strand("main", null, scheduler, null, null);
        // The first program argument is required; with none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        BString dir = StringUtils.fromString(args[0]);
        // Each value is followed by a true flag marking it as given, the same value/flag pairing
        // FileInfo's init uses. A depth of 1 asks for the directory's direct entries only.
        Object listing = file.readDir(strand, dir, true, 1, true);
        // The result may be an error rather than an array, so it passes through here before the
        // cast below.
        RuntimeUtils.handleRuntimeReturnValues(listing);
        for (int i = 0; i < ((ArrayValue) listing).size(); i++) {
            ObjectValue info = (ObjectValue) ((ArrayValue) listing).get(i);
            // info.call dispatches by name to FileInfo's getters; isDir comes back boxed, hence
            // the Boolean cast.
            System.out.println(info.call(strand, "getName") + " " + info.call(strand, "getSize") + " bytes"
                    + ((Boolean) info.call(strand, "isDir") ? " (directory)" : ""));
        }
        // Builds a ListenerConfig record whose only entry sets path to the listed directory.
        Object config = new $typedesc$ListenerConfig(___init.$type$ListenerConfig, new MapValue[0])
                .instantiate(strand, new MappingInitialValueEntry[] {
                    new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("path"), dir)});
        ObjectValue listener = ValueCreator.getValueCreator("ballerina", "file", "0.5.0")
                .createObjectValue("Listener", scheduler, null, null, new Object[] {config, true});
        // Attaches the Printer with no name: the null name is flagged as given, like the service
        // before it.
        RuntimeUtils.handleRuntimeReturnValues(listener.call(strand, "__attach", new Printer(), true, null, true));
        // Starting happens only after the attach above, so the listener already knows the service.
        RuntimeUtils.handleRuntimeReturnValues(listener.call(strand, "__start"));
    }

    private static void run(Scheduler scheduler, Function<Object[], Object> function) {
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(function, null, null, false),
                null, BTypes.typeAny, "main", null);
        // Gives the strand room for the frames that suspended methods push at
        // strand.frames[resumeIndex]; a deeper chain would overflow this array.
        future.strand.frames = new Object[100];
        scheduler.start();
        // A panic ends the process here; otherwise the result, which may itself be an error, is
        // handled below.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);
    }

    /** The service attached to the listener: each of its resources prints the event. */
    static class Printer extends AbstractObjectValue {
        /**
         * One type shared by every Printer, so the resource list built below is set once for all
         * instances.
         */
        private static final BObjectType TYPE = new BObjectType("Printer", new BPackage("example", "", "0.0.0"), 0);

        static {
            // Each resource takes one FileEvent and returns nil.
            BFunctionType resource = new BFunctionType(new BType[] {___init.$type$FileEvent}, null, BTypes.typeNull);
            // These are the three names Register.register looks for, so all three count as the
            // service's resources.
            TYPE.setAttachedFunctions(Stream.of("onCreate", "onModify", "onDelete")
                    .map(name -> new AttachedFunction(name, TYPE, resource, 0)).toArray(AttachedFunction[]::new));
        }

        Printer() {
            super(TYPE);
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            MapValue event = (MapValue) args[0];
            System.out.println(event.get(StringUtils.fromString("operation")) + " "
                    + event.get(StringUtils.fromString("name")));
            return null;
        }

        @Override
        public Object get(BString fieldName) {
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }
}
