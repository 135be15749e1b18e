/*
 * Checks the file module's startup in two ways. One test launches its ___init class as a program
 * in a separate JVM and expects a silent exit with status zero. The others run init and start in
 * this JVM through ModuleRunner and inspect the types, annotations and value creator that the
 * module registers. ModuleRunner runs only once per JVM, so each in-process test calls it without
 * depending on test order.
 */
package ballerina.file._0_5_0;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

class ModuleStartTest {

    @Test
    void startCommandRunsInitStartAndStopAndExitsZero() throws Exception {
        // The child uses the same JDK as the tests and only target/classes as its class path,
        // resolved against the working directory.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", Path.of("target", "classes").toString(), "ballerina.file._0_5_0.___init")
                .redirectErrorStream(true).start();
        // Reading all output before waitFor drains the merged pipe, so the child cannot block on a
        // full buffer. The text also serves as the failure message.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        // Empty output means nothing, not even a panic trace, was printed on stdout or stderr.
        assertEquals("", output);
    }

    @Test
    void initAndStartPopulateTypesAnnotationsAndValueCreator() {
        ModuleRunner.start();
        // The time stub's flag is only set by its start function, so this expects starting the
        // file module to start the time module too.
        assertTrue(___init.$moduleStarted && ballerina.time._1_0_0.___init.$moduleStarted);
        // List.copyOf keeps the map's iteration order, so these asserts check field order as well
        // as names.
        assertEquals(List.of("name", "operation"),
                List.copyOf(((BRecordType) ___init.$type$FileEvent).getFields().keySet()));
        assertEquals(List.of("name", "size", "modifiedTime", "dir", "path"),
                List.copyOf(((BObjectType) ___init.$type$FileInfo).getFields().keySet()));
        assertEquals(5, ((BObjectType) ___init.$type$Listener).getAttachedFunctions().length);
        assertTrue(ValueCreator.getValueCreator("ballerina", "file", "0.5.0") instanceof ___init);
        List<String> annotated = List.of("exists", "createDir", "remove", "rename", "createFile", "getFileInfo",
                "readDir", "copy");
        // The keys are BString values, so they are mapped through toString and compared in order.
        assertEquals(annotated, ((Map<?, ?>) ___init.$annotation_data).keySet().stream().map(Object::toString)
                .collect(Collectors.toList()));
        // The lookup key is made with StringUtils.fromString to match the map's BString keys.
        Map<?, ?> copyParams = (Map<?, ?>) ___init.$annotation_data.get(StringUtils.fromString("copy"));
        assertArrayEquals(new Object[] {"$param$.sourcePath", "$param$.destinationPath"},
                copyParams.keySet().stream().map(Object::toString).toArray());
    }

    @Test
    void createRecordValueGivesDefaultsAndRefusesUnknownTypes() {
        ModuleRunner.start();
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "file", "0.5.0");
        Map<?, ?> config = creator.createRecordValue("ListenerConfig");
        assertNull(config.get(StringUtils.fromString("path")));
        assertFalse((Boolean) config.get(StringUtils.fromString("recursive")));
        // An unknown record name must throw rather than return null.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Nothing"));
    }
}
