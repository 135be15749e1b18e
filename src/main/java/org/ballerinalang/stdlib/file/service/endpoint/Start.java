/*
 * Watches a listener's configured directory with the JDK WatchService and turns each create,
 * modify or delete into a call to the matching resource of every attached service. start registers
 * the directory, plus every directory below it when recursive, keeps the watch service in native
 * data and starts a thread running run. stop closes that service, which ends the thread. The
 * key-to-directory map is filled before the thread starts and only that thread touches it
 * afterwards.
 */
package org.ballerinalang.stdlib.file.service.endpoint;

import static java.nio.file.StandardWatchEventKinds.ENTRY_CREATE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_DELETE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY;
import static java.nio.file.StandardWatchEventKinds.OVERFLOW;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import ballerina.file._0_5_0.___init;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Starts a Listener: watches its directory on a thread of its own and calls the attached services' resources.
 */
public class Start {
    /**
     * Native-data key under which start keeps the WatchService for stop to find.
     */
    private static final String WATCHER = "watcher";

    public static Object start(ObjectValue listener) {
        MapValue config = (MapValue) listener.get(StringUtils.fromString("config"));
        Path root = Path.of(((BString) config.get(StringUtils.fromString("path"))).getValue()).toAbsolutePath();
        boolean recursive = (Boolean) config.get(StringUtils.fromString("recursive"));
        Map<ObjectValue, Set<String>> services = Register.services(listener);
        Map<WatchKey, Path> dirs = new HashMap<>();
        try {
            WatchService watcher = root.getFileSystem().newWatchService();
            // Stored before any registration, so stop in the catch closes the service even when
            // registering fails part way.
            listener.addNativeData(WATCHER, watcher);
            watch(watcher, dirs, root, recursive);
            // The thread starts only after every registration, so it sees the filled dirs map;
            // services is Register's concurrent map, so services attached later are seen too.
            new Thread(() -> run(watcher, dirs, recursive, services), "file-listener " + root).start();
        } catch (IOException | UncheckedIOException e) {
            // A missing or unreadable root lands here, from register or as an UncheckedIOException
            // from Files.walk; the error names the root.
            stop(listener);
            return new ErrorValue(___init.$type$FileSystemError,
                    StringUtils.fromString("Unable to watch " + root + ": " + e.getMessage()));
        }
        return null;
    }

    /**
     * Stops a Listener: closes its watch service, which ends the watching thread.
     */
    public static Object stop(ObjectValue listener) {
        try {
            WatchService watcher = (WatchService) listener.getNativeData(WATCHER);
            if (watcher != null) {
                watcher.close();
            }
        } catch (IOException e) {
            return new ErrorValue(___init.$type$FileSystemError,
                    StringUtils.fromString("Unable to stop watching: " + e.getMessage()));
        }
        return null;
    }

    private static void watch(WatchService watcher, Map<WatchKey, Path> dirs, Path dir, boolean recursive)
            throws IOException {
        // Files.walk keeps directory handles open, so the stream is closed by try-with-resources;
        // without recursive only dir itself is listed.
        try (Stream<Path> tree = recursive ? Files.walk(dir) : Stream.of(dir)) {
            for (Path each : tree.filter(Files::isDirectory).toList()) {
                dirs.put(each.register(watcher, ENTRY_CREATE, ENTRY_MODIFY, ENTRY_DELETE), each);
            }
        }
    }

    private static void run(WatchService watcher, Map<WatchKey, Path> dirs, boolean recursive,
            Map<ObjectValue, Set<String>> services) {
        while (true) {
            WatchKey key;
            try {
                // Blocks until a key is signalled; stop closing the watch service makes take throw
                // ClosedWatchServiceException and the thread returns.
                key = watcher.take();
            } catch (InterruptedException | ClosedWatchServiceException e) {
                return;
            }
            for (WatchEvent<?> event : key.pollEvents()) {
                // OVERFLOW carries no path, and the events lost with it are not recovered.
                if (event.kind() == OVERFLOW) {
                    continue;
                }
                // The context is a name relative to the key's directory: a key for /data with
                // context a.txt gives /data/a.txt.
                Path path = dirs.get(key).resolve((Path) event.context());
                // A new directory is registered before its create event is dispatched, so files a
                // resource creates inside it in response are seen.
                if (recursive && event.kind() == ENTRY_CREATE && Files.isDirectory(path)) {
                    try {
                        watch(watcher, dirs, path, true);
                    } catch (IOException | UncheckedIOException e) {
                        // The new directory went away before it could be watched: its delete event follows.
                    }
                }
                dispatch(services, event.kind(), path);
            }
            // reset gives false once the key is invalid, for example after its directory is
            // deleted, and the stale mapping is dropped.
            if (!key.reset()) {
                dirs.remove(key);
            }
        }
    }

    private static void dispatch(Map<ObjectValue, Set<String>> services, WatchEvent.Kind<?> kind, Path path) {
        // OVERFLOW is skipped in run, so only the three entry kinds reach here and the last branch
        // means ENTRY_DELETE.
        String operation = kind == ENTRY_CREATE ? "create" : kind == ENTRY_MODIFY ? "modify" : "delete";
        String resource = kind == ENTRY_CREATE ? "onCreate" : kind == ENTRY_MODIFY ? "onModify" : "onDelete";
        ValueCreator values = ValueCreator.getValueCreator("ballerina", "file", "0.5.0");
        for (Map.Entry<ObjectValue, Set<String>> service : services.entrySet()) {
            if (service.getValue().contains(resource)) {
                MapValue event = values.createRecordValue("FileEvent");
                event.put(StringUtils.fromString("name"), StringUtils.fromString(path.toString()));
                event.put(StringUtils.fromString("operation"), StringUtils.fromString(operation));
                try {
                    // Resources run one after another on the watching thread, each with a new
                    // strand, so a slow resource delays every later event; true marks the event
                    // argument as provided.
                    service.getKey().call(new Strand(resource, null, null, null, null), resource, event, true);
                } catch (BError e) {
                    // A resource that panics is reported, as the runtime reports a panic, and watching goes on.
                    RuntimeUtils.handleRuntimeErrors(e);
                }
            }
        }
    }
}
