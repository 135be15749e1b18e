/*
 * Implements ballerina/file operations on java.nio.file. Each public method turns its BString
 * arguments into Paths and returns a string, a boolean, nil as null, an array of FileInfo objects,
 * or an ErrorValue. fileInfo builds one FileInfo with a time:Time map for the modification time.
 * error maps the Java exception to one of the module's error types with a message naming the file.
 * Methods that iterate Files.walk also catch UncheckedIOException, which the stream throws when a
 * read fails mid-iteration.
 */
package org.ballerinalang.stdlib.file.nativeimpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.NotDirectoryException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import ballerina.file._0_5_0.___init;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/** The native functions of ballerina/file, done with java.nio.file; failures are returned as the module's errors. */
public class Utils {

    private Utils() {
    }

    public static BString getCurrentDirectory() {
        // An empty path resolves against the working directory, so its absolute form is the
        // current directory.
        return StringUtils.fromString(Paths.get("").toAbsolutePath().toString());
    }

    public static boolean exists(BString path) {
        // Files.exists follows symbolic links and also returns false when existence cannot be
        // determined.
        return Files.exists(Paths.get(path.getValue()));
    }

    public static Object createDir(BString path, boolean parentDirs) {
        Path dir = Paths.get(path.getValue());
        try {
            // createDirectories succeeds when the directory already exists; createDirectory fails
            // with FileAlreadyExistsException, which error turns into InvalidOperationError.
            dir = parentDirs ? Files.createDirectories(dir) : Files.createDirectory(dir);
            return StringUtils.fromString(dir.toAbsolutePath().toString());
        } catch (IOException e) {
            return error(path, e);
        }
    }

    public static Object remove(BString path, boolean recursive) {
        Path target = Paths.get(path.getValue());
        try {
            if (recursive) {
                try (Stream<Path> paths = Files.walk(target)) {
                    // The walk is collected before any delete. Reverse order puts every child
                    // before its parent, for example a/b/c, a/b, a, so each directory is empty by
                    // the time it is deleted.
                    for (Path p : paths.sorted(Comparator.reverseOrder()).toList()) {
                        Files.delete(p);
                    }
                }
            } else {
                // A non-empty directory fails here with DirectoryNotEmptyException, reported as
                // InvalidOperationError.
                Files.delete(target);
            }
            return null;
        } catch (IOException | UncheckedIOException e) {
            return error(path, e);
        }
    }

    public static Object rename(BString oldPath, BString newPath) {
        try {
            // No copy options are passed, so an existing newPath fails with
            // FileAlreadyExistsException. The error is reported against oldPath.
            Files.move(Paths.get(oldPath.getValue()), Paths.get(newPath.getValue()));
            return null;
        } catch (IOException e) {
            return error(oldPath, e);
        }
    }

    public static BString tempDir() {
        // Returned as the JVM reports it; the directory is neither checked nor created.
        return StringUtils.fromString(System.getProperty("java.io.tmpdir"));
    }

    public static Object createFile(BString path) {
        try {
            return StringUtils.fromString(Files.createFile(Paths.get(path.getValue())).toAbsolutePath().toString());
        } catch (IOException e) {
            return error(path, e);
        }
    }

    public static Object getFileInfo(BString path) {
        try {
            return fileInfo(Paths.get(path.getValue()));
        } catch (IOException e) {
            return error(path, e);
        }
    }

    public static Object readDir(BString path, long maxDepth) {
        Path dir = Paths.get(path.getValue());
        // A maxDepth of -1 means no limit. The walk opens before the directory test, so a missing
        // path fails with NoSuchFileException, which error reports as FileNotFoundError.
        try (Stream<Path> paths = Files.walk(dir, maxDepth == -1 ? Integer.MAX_VALUE : (int) maxDepth)) {
            // A regular file walks as just itself, so it is caught here and reported as "Not a
            // directory".
            if (!Files.isDirectory(dir)) {
                throw new NotDirectoryException(path.getValue());
            }
            // The walk yields the root first, so skipping one leaves only its contents, in walk
            // order. For example, depth 1 over a directory holding x and y gives [x, y].
            List<Path> entries = paths.skip(1).toList();
            Object[] infos = new Object[entries.size()];
            for (int i = 0; i < infos.length; i++) {
                infos[i] = fileInfo(entries.get(i));
            }
            return new ArrayValue(infos, new BArrayType(___init.$type$FileInfo, -1, false));
        } catch (IOException | UncheckedIOException e) {
            return error(path, e);
        }
    }

    public static Object copy(BString sourcePath, BString destinationPath, boolean replaceExisting) {
        Path source = Paths.get(sourcePath.getValue());
        Path destination = Paths.get(destinationPath.getValue());
        CopyOption[] options = replaceExisting ? new CopyOption[] {StandardCopyOption.REPLACE_EXISTING}
                : new CopyOption[0];
        try (Stream<Path> paths = Files.walk(source)) {
            for (Path p : paths.toList()) {
                // Each path keeps its place under the destination: source /a, p /a/b/c and
                // destination /d give /d/b/c. The source root itself maps to /d.
                Path target = destination.resolve(source.relativize(p));
                // A directory that exists already is kept and filled: a non-empty one cannot be replaced.
                if (!(replaceExisting && Files.isDirectory(p) && Files.isDirectory(target))) {
                    // The walk visits parents before children, so each directory is created before
                    // anything is copied into it. Without replaceExisting, an existing target
                    // fails with FileAlreadyExistsException.
                    Files.copy(p, target, options);
                }
            }
            return null;
        } catch (IOException | UncheckedIOException e) {
            return error(sourcePath, e);
        }
    }

    /**
     * Attributes are read following symbolic links. The zone offset is the system zone's offset
     * now, not at the modification time. The name is the last element of the absolute, normalized
     * path.
     */
    private static Object fileInfo(Path path) throws IOException {
        BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class);
        ZoneId zoneId = ZoneId.systemDefault();
        MapValueImpl<BString, Object> zone = new MapValueImpl<>(ballerina.time._1_0_0.___init.$type$TimeZone);
        zone.put(StringUtils.fromString("id"), StringUtils.fromString(zoneId.getId()));
        zone.put(StringUtils.fromString("offset"), (long) zoneId.getRules().getOffset(Instant.now()).getTotalSeconds());
        MapValueImpl<BString, Object> time = new MapValueImpl<>(ballerina.time._1_0_0.___init.$type$Time);
        time.put(StringUtils.fromString("time"), attributes.lastModifiedTime().toMillis());
        time.put(StringUtils.fromString("zone"), zone);
        Path absolute = path.toAbsolutePath().normalize();
        return ValueCreator.getValueCreator("ballerina", "file", "0.5.0").createObjectValue("FileInfo", null, null,
                null, new Object[] {StringUtils.fromString(absolute.toFile().getName()), true, attributes.size(), true,
                    time, true, attributes.isDirectory(), true, StringUtils.fromString(absolute.toString()), true});
    }

    private static ErrorValue error(BString path, Exception e) {
        // The stream's UncheckedIOException only wraps the real IOException, so that cause decides
        // the error type.
        Throwable cause = e instanceof UncheckedIOException ? e.getCause() : e;
        // The message of a FileSystemException names the file (or files) it is about.
        String at = cause instanceof FileSystemException ? cause.getMessage() : path.getValue() + ": " + cause;
        // FileSystemError covers any exception not matched below. For example, an IOException
        // "boom" on path p gives "File system error: p: java.io.IOException: boom".
        // NoSuchFileException("/x") gives "File not found: /x".
        BType type = ___init.$type$FileSystemError;
        String what = "File system error";
        if (cause instanceof NoSuchFileException) {
            type = ___init.$type$FileNotFoundError;
            what = "File not found";
        } else if (cause instanceof AccessDeniedException) {
            type = ___init.$type$PermissionError;
            what = "Permission denied";
        } else if (cause instanceof FileAlreadyExistsException) {
            type = ___init.$type$InvalidOperationError;
            what = "File already exists";
        } else if (cause instanceof DirectoryNotEmptyException) {
            type = ___init.$type$InvalidOperationError;
            what = "Directory not empty";
        } else if (cause instanceof NotDirectoryException) {
            type = ___init.$type$InvalidOperationError;
            what = "Not a directory";
        }
        return new ErrorValue(type, StringUtils.fromString(what + ": " + at));
    }
}
