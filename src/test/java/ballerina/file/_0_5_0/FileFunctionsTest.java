/*
 * Tests the module's file functions by calling the static methods of class file directly, each
 * with a strand from ModuleRunner and each optional argument followed by its provided flag.
 * ModuleRunner.start runs once before the tests, and each test works inside its own temporary
 * directory. Successful calls are checked against the file system through java.nio. Failing calls
 * go through assertError, which checks the error type and that the message names the offending
 * path.
 */
package ballerina.file._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Calls the file functions as compiled Ballerina code does, on files in a temporary directory.
 */
class FileFunctionsTest {
    /**
     * JUnit gives each test a new empty directory and deletes it afterwards, so no test sees
     * another test's files.
     */
    @TempDir
    Path tmp;

    @BeforeAll
    static void startModule() {
        ModuleRunner.start();
    }

    @Test
    void getCurrentDirectory() {
        // Paths.get("") made absolute is the JVM working directory, which getCurrentDirectory must
        // return as is.
        BString currentDirectory = file.getCurrentDirectory(ModuleRunner.strand());
        assertEquals(Paths.get("").toAbsolutePath().toString(), currentDirectory.getValue());
    }

    @Test
    void exists() throws IOException {
        Path present = Files.createFile(tmp.resolve("present"));
        assertTrue(file.exists(ModuleRunner.strand(), s(present), true));
        assertFalse(file.exists(ModuleRunner.strand(), s(tmp.resolve("absent")), true));
    }

    @Test
    void createDir() {
        Path dir = tmp.resolve("a/b");
        // With the third argument true, the missing parent a is created along with b; with false,
        // a missing parent gives FileNotFoundError, as missingPathGivesFileNotFoundError shows.
        Object result = file.createDir(ModuleRunner.strand(), s(dir), true, true, true);
        assertEquals(dir.toString(), ((BString) result).getValue());
        assertTrue(Files.isDirectory(dir));
    }

    @Test
    void removeRecursive() throws IOException {
        Path dir = Files.createDirectories(tmp.resolve("d/e"));
        Files.writeString(dir.resolve("f.txt"), "x");
        // With recursive true the whole tree d/e/f.txt goes in one call and the result is nil.
        assertNull(file.remove(ModuleRunner.strand(), s(tmp.resolve("d")), true, true, true));
        assertFalse(Files.exists(tmp.resolve("d")));
    }

    @Test
    void rename() throws IOException {
        Path from = Files.writeString(tmp.resolve("from.txt"), "content");
        Path to = tmp.resolve("to.txt");
        assertNull(file.rename(ModuleRunner.strand(), s(from), true, s(to), true));
        assertFalse(Files.exists(from));
        assertEquals("content", Files.readString(to));
    }

    @Test
    void tempDir() {
        // tempDir is compared with the java.io.tmpdir property exactly as given.
        assertEquals(System.getProperty("java.io.tmpdir"), file.tempDir(ModuleRunner.strand()).getValue());
    }

    @Test
    void createFile() throws IOException {
        Path created = tmp.resolve("new.txt");
        Object result = file.createFile(ModuleRunner.strand(), s(created), true);
        assertEquals(created.toString(), ((BString) result).getValue());
        assertEquals(0, Files.size(created));
    }

    @Test
    void getFileInfo() throws IOException {
        Path target = Files.writeString(tmp.resolve("info.txt"), "hello");
        // A fixed modification time lets the time field be checked to the millisecond.
        long modified = Instant.parse("2020-01-02T03:04:05Z").toEpochMilli();
        Files.setLastModifiedTime(target, FileTime.fromMillis(modified));
        ObjectValue info = (ObjectValue) file.getFileInfo(ModuleRunner.strand(), s(target), true);
        assertEquals("info.txt", ((BString) info.call(ModuleRunner.strand(), "getName")).getValue());
        // 5 is the byte length of hello; the size comes back as a Long, the JVM form of a
        // Ballerina int.
        assertEquals(5L, info.call(ModuleRunner.strand(), "getSize"));
        assertEquals(false, info.call(ModuleRunner.strand(), "isDir"));
        assertEquals(target.toString(), ((BString) info.call(ModuleRunner.strand(), "getPath")).getValue());
        MapValue time = (MapValue) info.call(ModuleRunner.strand(), "getLastModifiedTime");
        // The record's type is checked by identity against the time module's Time type.
        assertSame(ballerina.time._1_0_0.___init.$type$Time, time.getType());
        assertEquals(modified, time.get(s("time")));
        MapValue zone = (MapValue) time.get(s("zone"));
        ZoneId zoneId = ZoneId.systemDefault();
        assertEquals(s(zoneId.getId()), zone.get(s("id")));
        // The expected offset is the zone's offset at the current instant, not at the 2020
        // modification time.
        assertEquals((long) zoneId.getRules().getOffset(Instant.now()).getTotalSeconds(), zone.get(s("offset")));
    }

    @Test
    void readDirListsAllLevelsByDefault() throws IOException {
        Files.createDirectories(tmp.resolve("a"));
        Files.createFile(tmp.resolve("a/b.txt"));
        Files.createFile(tmp.resolve("c.txt"));
        // Depth 0 with its provided flag false leaves the depth at its default, which lists every
        // level, so a/b.txt appears by its name b.txt.
        Object result = file.readDir(ModuleRunner.strand(), s(tmp), true, 0, false);
        assertEquals(Map.of("a", true, "b.txt", false, "c.txt", false), namesAndKinds(result));
    }

    @Test
    void copyDirectoryTree() throws IOException {
        Path source = Files.createDirectories(tmp.resolve("src/sub"));
        Files.writeString(source.resolve("f.txt"), "copied");
        Path destination = tmp.resolve("dst");
        assertNull(file.copy(ModuleRunner.strand(), s(tmp.resolve("src")), true, s(destination), true, false, false));
        assertEquals("copied", Files.readString(destination.resolve("sub/f.txt")));
        // Copying leaves the source tree in place.
        assertTrue(Files.exists(source.resolve("f.txt")));
    }

    @Test
    void missingPathGivesFileNotFoundError() {
        Path missing = tmp.resolve("missing");
        BType notFound = ___init.$type$FileNotFoundError;
        // Non-recursive and recursive removal report a missing path the same way.
        assertError(notFound, missing, file.remove(ModuleRunner.strand(), s(missing), true, false, false));
        assertError(notFound, missing, file.remove(ModuleRunner.strand(), s(missing), true, true, true));
        assertError(notFound, missing, file.rename(ModuleRunner.strand(), s(missing), true, s(tmp.resolve("x")), true));
        assertError(notFound, missing, file.getFileInfo(ModuleRunner.strand(), s(missing), true));
        assertError(notFound, missing, file.readDir(ModuleRunner.strand(), s(missing), true, 0, false));
        assertError(notFound, missing, file.copy(ModuleRunner.strand(), s(missing), true, s(tmp.resolve("y")), true,
                false, false));
        // For createDir and createFile it is the parent that is missing, yet the message must
        // still contain the full child path.
        Path underMissing = missing.resolve("child");
        assertError(notFound, underMissing, file.createDir(ModuleRunner.strand(), s(underMissing), true, false,
                false));
        assertError(notFound, underMissing, file.createFile(ModuleRunner.strand(), s(underMissing), true));
    }

    @Test
    void existingTargetGivesInvalidOperationError() throws IOException {
        Path dir = Files.createDirectory(tmp.resolve("dir"));
        Path existing = Files.writeString(tmp.resolve("existing.txt"), "kept");
        Path other = Files.createFile(tmp.resolve("other.txt"));
        BType invalid = ___init.$type$InvalidOperationError;
        assertError(invalid, dir, file.createDir(ModuleRunner.strand(), s(dir), true, false, false));
        assertError(invalid, existing, file.createFile(ModuleRunner.strand(), s(existing), true));
        // Renaming onto an existing file fails without overwriting: the target keeps its text and
        // the source stays.
        assertError(invalid, existing, file.rename(ModuleRunner.strand(), s(other), true, s(existing), true));
        assertEquals("kept", Files.readString(existing));
        assertTrue(Files.exists(other));
    }

    @Test
    void nonEmptyDirectoryWithoutRecursiveGivesInvalidOperationError() throws IOException {
        Path dir = Files.createDirectory(tmp.resolve("full"));
        Files.createFile(dir.resolve("f.txt"));
        // Without recursive, a non-empty directory is refused and its content is left untouched.
        Object result = file.remove(ModuleRunner.strand(), s(dir), true, false, false);
        assertError(___init.$type$InvalidOperationError, dir, result);
        assertTrue(Files.exists(dir.resolve("f.txt")));
    }

    @Test
    void readDirDepthOneAndReadDirOnFile() throws IOException {
        Files.createDirectories(tmp.resolve("a"));
        Path nested = Files.createFile(tmp.resolve("a/b.txt"));
        Files.createFile(tmp.resolve("c.txt"));
        assertEquals(Map.of("a", true, "c.txt", false),
                namesAndKinds(file.readDir(ModuleRunner.strand(), s(tmp), true, 1, true)));
        assertError(___init.$type$InvalidOperationError, nested,
                file.readDir(ModuleRunner.strand(), s(nested), true, 0, false));
    }

    @Test
    void copyReplacesExistingOnlyWhenAsked() throws IOException {
        Path source = Files.createDirectories(tmp.resolve("src/sub"));
        Files.writeString(source.resolve("f.txt"), "new");
        Path destination = Files.createDirectories(tmp.resolve("dst/sub"));
        Files.writeString(destination.resolve("f.txt"), "old");
        BString from = s(tmp.resolve("src"));
        BString to = s(tmp.resolve("dst"));
        // With the last two flags false, copying onto an existing tree fails, names the
        // destination root and keeps the old content.
        assertError(___init.$type$InvalidOperationError, tmp.resolve("dst"),
                file.copy(ModuleRunner.strand(), from, true, to, true, false, false));
        assertEquals("old", Files.readString(destination.resolve("f.txt")));
        // With both trailing flags true the existing f.txt is overwritten.
        assertNull(file.copy(ModuleRunner.strand(), from, true, to, true, true, true));
        assertEquals("new", Files.readString(destination.resolve("f.txt")));
    }

    /**
     * Turns a Path, String or any other value into a Ballerina string through toString.
     */
    private static BString s(Object value) {
        return StringUtils.fromString(value.toString());
    }

    private static void assertError(BType type, Path path, Object result) {
        ErrorValue error = assertInstanceOf(ErrorValue.class, result);
        // The error message is the failure text, so a wrong type also shows what the error said.
        assertSame(type, error.getType(), error.getMessage());
        assertTrue(error.getMessage().contains(path.toString()), error.getMessage());
    }

    /**
     * Maps each entry's name to whether it is a directory; keys are bare names, so the trees used
     * here never repeat a name at two levels.
     */
    private static Map<String, Boolean> namesAndKinds(Object result) {
        ArrayValue infos = (ArrayValue) result;
        Map<String, Boolean> entries = new HashMap<>();
        for (int i = 0; i < infos.size(); i++) {
            ObjectValue info = (ObjectValue) infos.get(i);
            entries.put(((BString) info.call(ModuleRunner.strand(), "getName")).getValue(),
                    (Boolean) info.call(ModuleRunner.strand(), "isDir"));
        }
        return entries;
    }
}
