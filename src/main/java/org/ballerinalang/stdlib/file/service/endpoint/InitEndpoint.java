/*
 * Validates a Listener's config at initialization. It reads the config map's path and returns an
 * ErrorValue when the path is missing or empty, does not exist, or is not a directory, and null
 * when it names a directory.
 */
package org.ballerinalang.stdlib.file.service.endpoint;

import java.nio.file.Files;
import java.nio.file.Path;

import ballerina.file._0_5_0.___init;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Checks, when a Listener is made, that its configured path is an existing directory.
 */
public class InitEndpoint {

    public static Object initEndpoint(ObjectValue listener) {
        MapValue config = (MapValue) listener.get(StringUtils.fromString("config"));
        BString path = (BString) config.get(StringUtils.fromString("path"));
        // The checks run in this order, so an absent path gives FileNotFoundError before the
        // directory test can give InvalidOperationError.
        if (path == null || path.getValue().isEmpty()) {
            return error(___init.$type$InvalidOperationError, "The listener's path is not set");
        }
        Path dir = Path.of(path.getValue());
        // Files.exists follows links, so a link to a missing directory counts as missing.
        if (!Files.exists(dir)) {
            return error(___init.$type$FileNotFoundError, "Directory does not exist: " + dir);
        }
        if (!Files.isDirectory(dir)) {
            return error(___init.$type$InvalidOperationError, "Not a directory: " + dir);
        }
        return null;
    }

    private static ErrorValue error(BType type, String message) {
        return new ErrorValue(type, StringUtils.fromString(message));
    }
}
