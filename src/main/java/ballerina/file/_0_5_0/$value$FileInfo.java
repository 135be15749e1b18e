/*
 * Holds one file's name, size, last-modified time, directory flag and path as a Ballerina object,
 * in the shape the runtime calls. call dispatches by method name, and get and set dispatch by
 * field name. $init$ hands its ten arguments to init, which stores the five values through set,
 * and the getters read them back through get. Every method shares one suspension scheme: check for
 * cancellation, restore locals from strand.frames when resumeIndex is above zero, run the step
 * named by state, and push a frame of locals only if the strand yielded. Utils.fileInfo asks for a
 * FileInfo with arguments in the order $init$ takes them.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$FileInfo extends AbstractObjectValue {

    BString name;

    long size;

    /**
     * A time:Time map as Utils.fileInfo builds it: "time" in epoch milliseconds and "zone" with id
     * and offset.
     */
    MapValue modifiedTime;

    boolean dir;

    /**
     * Absolute and normalized when set by Utils.fileInfo.
     */
    BString path;

    /**
     * Fields stay null, 0 or false until init stores into them.
     */
    public $value$FileInfo(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return this.$init$(strand, (BString) args[0], (Boolean) args[1], (Long) args[2], (Boolean) args[3],
                        (MapValue) args[4], (Boolean) args[5], (Boolean) args[6], (Boolean) args[7],
                        (BString) args[8], (Boolean) args[9]);
            case "init":
                return this.init(strand, (BString) args[0], (Boolean) args[1], (Long) args[2], (Boolean) args[3],
                        (MapValue) args[4], (Boolean) args[5], (Boolean) args[6], (Boolean) args[7],
                        (BString) args[8], (Boolean) args[9]);
            case "getName":
                return this.getName(strand);
            case "getSize":
                return this.getSize(strand);
            case "getLastModifiedTime":
                return this.getLastModifiedTime(strand);
            case "isDir":
                return this.isDir(strand);
            case "getPath":
                return this.getPath(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "name":
                return this.name;
            case "size":
                return this.size;
            case "modifiedTime":
                return this.modifiedTime;
            case "dir":
                return this.dir;
            case "path":
                return this.path;
            default:
                throw new BLangRuntimeException("No such field: " + fieldName.getValue());
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "name":
                this.name = (BString) value;
                return;
            case "size":
                this.size = (Long) value;
                return;
            case "modifiedTime":
                this.modifiedTime = (MapValue) value;
                return;
            case "dir":
                this.dir = (Boolean) value;
                return;
            case "path":
                this.path = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field: " + fieldName.getValue());
        }
    }

    /**
     * The provided flags are passed on to init, which stores every value whatever its flag says.
     */
    public Object $init$(Strand strand, BString name, boolean nameProvided, long size, boolean sizeProvided,
            MapValue modifiedTime, boolean modifiedTimeProvided, boolean dir, boolean dirProvided, BString path,
            boolean pathProvided) {
        // Cancellation is checked before any frame is popped, so a cancelled strand leaves its
        // saved frames in place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            // Frames come off in the reverse of the order they went on. The inner init pushed
            // first and $init$ pushed last, so $init$ pops its own frame and init, called next,
            // pops the one beneath.
            FileInfo_$init$Frame frame = (FileInfo_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            name = frame._2;
            nameProvided = frame._syn0;
            size = frame._3;
            sizeProvided = frame._syn1;
            modifiedTime = frame._4;
            modifiedTimeProvided = frame._syn2;
            dir = frame._5;
            dirProvided = frame._syn3;
            path = frame._6;
            pathProvided = frame._syn4;
            state = frame.state;
        }
        // State 0 is a fresh run and state 1 a resumed one; both call init, which on a resume
        // restores its own frame and carries on.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = this.init(strand, name, nameProvided, size, sizeProvided, modifiedTime, modifiedTimeProvided,
                        dir, dirProvided, path, pathProvided);
                // When init has yielded, state stays 1 and control falls to the frame save, so a
                // resume re-enters init rather than returning early.
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        FileInfo_$init$Frame frame = new FileInfo_$init$Frame();
        frame._1 = result;
        frame._2 = name;
        frame._syn0 = nameProvided;
        frame._3 = size;
        frame._syn1 = sizeProvided;
        frame._4 = modifiedTime;
        frame._syn2 = modifiedTimeProvided;
        frame._5 = dir;
        frame._syn3 = dirProvided;
        frame._6 = path;
        frame._syn4 = pathProvided;
        frame.state = state;
        // resumeIndex counts the pushed frames; the array must already be big enough, or this
        // store throws ArrayIndexOutOfBoundsException.
        strand.frames[strand.resumeIndex++] = frame;
        // The caller gets the not-yet-final result and must check strand.isYielded() itself, as
        // $init$ does with init.
        return result;
    }

    /**
     * Stores name, size, modifiedTime, dir and path in that order and returns nil. The flags are
     * carried into the frame but never tested.
     */
    public Object init(Strand strand, BString name, boolean nameProvided, long size, boolean sizeProvided,
            MapValue modifiedTime, boolean modifiedTimeProvided, boolean dir, boolean dirProvided, BString path,
            boolean pathProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // The field keys are locals so that they can be saved and restored with the frame like any
        // other local.
        BString nameKey = null;
        BString sizeKey = null;
        BString modifiedTimeKey = null;
        BString dirKey = null;
        BString pathKey = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            FileInfo_initFrame frame = (FileInfo_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            name = frame._2;
            nameProvided = frame._syn0;
            size = frame._3;
            sizeProvided = frame._syn1;
            modifiedTime = frame._4;
            modifiedTimeProvided = frame._syn2;
            dir = frame._5;
            dirProvided = frame._syn3;
            path = frame._6;
            pathProvided = frame._syn4;
            nameKey = frame._9;
            sizeKey = frame._12;
            modifiedTimeKey = frame._15;
            dirKey = frame._18;
            pathKey = frame._21;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // set does not take the strand and cannot yield, so all five stores and the return
                // happen within state 0.
                nameKey = StringUtils.fromString("name");
                this.set(nameKey, name);
                sizeKey = StringUtils.fromString("size");
                // The long is boxed to Long here, and set unboxes it into the field.
                this.set(sizeKey, size);
                modifiedTimeKey = StringUtils.fromString("modifiedTime");
                this.set(modifiedTimeKey, modifiedTime);
                dirKey = StringUtils.fromString("dir");
                this.set(dirKey, dir);
                pathKey = StringUtils.fromString("path");
                this.set(pathKey, path);
                result = null;
                return result;
            default:
                break;
        }
        FileInfo_initFrame frame = new FileInfo_initFrame();
        frame._1 = result;
        frame._2 = name;
        frame._syn0 = nameProvided;
        frame._3 = size;
        frame._syn1 = sizeProvided;
        frame._4 = modifiedTime;
        frame._syn2 = modifiedTimeProvided;
        frame._5 = dir;
        frame._syn3 = dirProvided;
        frame._6 = path;
        frame._syn4 = pathProvided;
        frame._9 = nameKey;
        frame._12 = sizeKey;
        frame._15 = modifiedTimeKey;
        frame._18 = dirKey;
        frame._21 = pathKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads through get, not the field, so it returns whatever get gives for "name": null until
     * init has run.
     */
    public BString getName(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        BString nameKey = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            FileInfo_getNameFrame frame = (FileInfo_getNameFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            nameKey = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nameKey = StringUtils.fromString("name");
                result = (BString) this.get(nameKey);
                return result;
            default:
                break;
        }
        FileInfo_getNameFrame frame = new FileInfo_getNameFrame();
        frame._1 = result;
        frame._4 = nameKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * get returns the size boxed, so a FileInfo whose init never ran still yields 0 from the
     * unboxed field.
     */
    public long getSize(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0L;
        BString sizeKey = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            FileInfo_getSizeFrame frame = (FileInfo_getSizeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            sizeKey = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                sizeKey = StringUtils.fromString("size");
                // The Long from get is unboxed into the long result.
                result = (Long) this.get(sizeKey);
                return result;
            default:
                break;
        }
        FileInfo_getSizeFrame frame = new FileInfo_getSizeFrame();
        frame._1 = result;
        frame._4 = sizeKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the stored map itself, not a copy, so changes to it show in this object.
     */
    public MapValue getLastModifiedTime(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;
        BString modifiedTimeKey = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            FileInfo_getLastModifiedTimeFrame frame =
                    (FileInfo_getLastModifiedTimeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            modifiedTimeKey = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                modifiedTimeKey = StringUtils.fromString("modifiedTime");
                result = (MapValue) this.get(modifiedTimeKey);
                return result;
            default:
                break;
        }
        FileInfo_getLastModifiedTimeFrame frame = new FileInfo_getLastModifiedTimeFrame();
        frame._1 = result;
        frame._4 = modifiedTimeKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public boolean isDir(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        BString dirKey = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            FileInfo_isDirFrame frame = (FileInfo_isDirFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            dirKey = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                dirKey = StringUtils.fromString("dir");
                // get boxes the field, so the cast and unboxing cannot meet null here.
                result = (Boolean) this.get(dirKey);
                return result;
            default:
                break;
        }
        FileInfo_isDirFrame frame = new FileInfo_isDirFrame();
        frame._1 = result;
        frame._4 = dirKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Gives the absolute path stored at init, or null before init.
     */
    public BString getPath(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        BString pathKey = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            FileInfo_getPathFrame frame = (FileInfo_getPathFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            pathKey = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                pathKey = StringUtils.fromString("path");
                result = (BString) this.get(pathKey);
                return result;
            default:
                break;
        }
        FileInfo_getPathFrame frame = new FileInfo_getPathFrame();
        frame._1 = result;
        frame._4 = pathKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
