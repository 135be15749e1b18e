/*
 * Tests the Listener end to end. listener builds one through the module's ValueCreator from a
 * ListenerConfig, and listen attaches a Recorder and starts it. Each test then changes files and
 * waits for the resource calls. Recorder is a service object that declares only the resources it
 * is given and queues one line per call. Calls arrive on the watching thread and are read on the
 * test thread, with every wait bounded by WAIT_SECONDS.
 */
package ballerina.file._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Changes in a directory reach the resources of a service attached to a Listener made as the runtime makes it.
 */
class ListenerTest {
    /**
     * Bound, in seconds, on a single next and on the whole of an expect.
     */
    private static final long WAIT_SECONDS = 5;

    @TempDir
    Path dir;

    @BeforeAll
    static void startModule() {
        ModuleRunner.start();
    }

    @Test
    void createModifyAndDeleteReachTheirResources() throws Exception {
        Recorder service = listen(dir, false, "onCreate", "onModify", "onDelete");
        Path file = dir.resolve("a.txt");
        Files.createFile(file);
        service.expect("onCreate create " + file);
        // One write may raise several modify events, which expect passes over.
        Files.writeString(file, "changed");
        service.expect("onModify modify " + file);
        Files.delete(file);
        service.expect("onDelete delete " + file);
    }

    @Test
    void onlyTheResourcesAServiceHasAreCalled() throws Exception {
        Recorder service = listen(dir, false, "onDelete");
        Path file = Files.createFile(dir.resolve("b.txt"));
        Files.writeString(file, "changed");
        Files.delete(file);
        // next, not expect, is used here, so any event recorded earlier, such as a create or
        // modify call, would fail the comparison.
        assertEquals("onDelete delete " + file, service.next());
    }

    @Test
    void recursiveReachesSubdirectoriesOldAndNew() throws Exception {
        // old exists before start, so the initial walk registers it.
        Path old = Files.createDirectory(dir.resolve("old"));
        Recorder service = listen(dir, true, "onCreate");
        Path inOld = Files.createFile(old.resolve("c.txt"));
        service.expect("onCreate create " + inOld);
        // new is created after start. Its create event is dispatched only after run registers it,
        // so waiting for that event first means d.txt is created while new is watched.
        Path fresh = Files.createDirectory(dir.resolve("new"));
        service.expect("onCreate create " + fresh);
        Path inFresh = Files.createFile(fresh.resolve("d.txt"));
        service.expect("onCreate create " + inFresh);
    }

    @Test
    void aPathThatDoesNotExistFailsTheListener() {
        Path missing = dir.resolve("missing");
        // The failure surfaces while the object is built, because init throws the error, so no
        // attach or start takes place.
        ErrorValue error = assertThrows(ErrorValue.class, () -> listener(missing, false));
        assertSame(___init.$type$FileNotFoundError, error.getType());
        assertTrue(error.getMessage().contains(missing.toString()), error.getMessage());
    }

    private static ObjectValue listener(Path path, boolean recursive) {
        ValueCreator values = ValueCreator.getValueCreator("ballerina", "file", "0.5.0");
        MapValue config = values.createRecordValue("ListenerConfig");
        config.put(StringUtils.fromString("path"), StringUtils.fromString(path.toString()));
        config.put(StringUtils.fromString("recursive"), recursive);
        // The array holds config and its provided flag, the arguments $init$ takes.
        return values.createObjectValue("Listener", null, null, null, new Object[] {config, true});
    }

    private static Recorder listen(Path path, boolean recursive, String... resources) {
        ObjectValue listener = listener(path, recursive);
        Recorder service = new Recorder(resources);
        // No name is given: null with nameProvided false, which __attach turns into nil.
        assertNull(listener.call(ModuleRunner.strand(), "__attach", service, true, null, false));
        assertNull(listener.call(ModuleRunner.strand(), "__start"));
        return service;
    }

    /**
     * A service whose resources record "resource operation name" for each event they get.
     */
    private static final class Recorder extends AbstractObjectValue {
        /**
         * The watching thread writes to this queue and the test thread reads from it; the blocking
         * queue carries events between the two.
         */
        private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

        Recorder(String... resources) {
            super(type(resources));
        }

        /**
         * Register reads these declared functions to learn which resources a service has; each
         * takes a FileEvent and returns nil.
         */
        private static BObjectType type(String... resources) {
            BObjectType type = new BObjectType("Recorder", new BPackage("test", "listener", "0.0.0"), 0);
            AttachedFunction[] functions = new AttachedFunction[resources.length];
            for (int i = 0; i < resources.length; i++) {
                functions[i] = new AttachedFunction(resources[i], type,
                        new BFunctionType(new BType[] {___init.$type$FileEvent}, null, BTypes.typeNull), 0);
            }
            type.setAttachedFunctions(functions);
            return type;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // args[1] is the provided flag that dispatch passes, and it is not needed here.
            MapValue event = (MapValue) args[0];
            events.add(funcName + " " + event.get(StringUtils.fromString("operation")) + " "
                    + event.get(StringUtils.fromString("name")));
            return null;
        }

        /** The next recorded event, or null if none comes in time. */
        String next() throws InterruptedException {
            return events.poll(WAIT_SECONDS, TimeUnit.SECONDS);
        }

        /** Waits, a bounded time, for the given event, passing over others (a write may give several). */
        void expect(String event) throws InterruptedException {
            // One deadline covers the whole wait, so skipped events do not extend it; once time is
            // up, poll returns null at once if nothing is queued.
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(WAIT_SECONDS);
            for (String next; (next = events.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS)) != null;) {
                if (next.equals(event)) {
                    return;
                }
            }
            fail("no '" + event + "' within " + WAIT_SECONDS + " s");
        }

        /**
         * Recorder has no fields: reads give nil and writes are dropped.
         */
        @Override
        public Object get(BString fieldName) {
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }
    }
}
