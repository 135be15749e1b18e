/*
 * Runs file-system operations and builds parameter annotation maps as static methods on a
 * Ballerina Strand, and each method can be suspended and resumed. Each method first checks for
 * cancellation. When $cxt.resumeIndex is positive, it pops its frame from $cxt.frames and restores
 * its locals, then switches on the saved position so that work already done is skipped. The file
 * work itself goes to Utils; after the strand has been blocked on that call, the next entry reads
 * $cxt.returnValue instead of calling again. On a yield, the method pushes a frame holding its
 * locals and position and returns early. Results pass TypeChecker.checkCast against the declared
 * Ballerina type, and other Java throwables become interop errors.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.stdlib.file.nativeimpl.Utils;

/**
 * Holds only static methods and declares no fields, so each call's state lives in its locals and
 * in the frames it pushes onto the strand.
 */
public class file {

    /**
     * Returns the current directory from Utils.getCurrentDirectory as a Ballerina string checked
     * against typeString. A suspended call returns null, and the directory arrives on the resumed
     * entry.
     */
    public static BString getCurrentDirectory(Strand $cxt) {
        // The cancellation test comes before any frame is popped, so a cancelled strand throws
        // without touching the frame stack.
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString currentDirectory = null;
        Object result = null;
        // $position picks where the switch starts: 0 on a fresh call, or the state stored in the
        // popped frame on a resumed one.
        int $position = 0;
        if ($cxt.resumeIndex > 0) {
            // The pre-decrement pops the topmost frame. The cast relies on frames being popped in
            // reverse of the order they were pushed, one frame per suspended method.
            getCurrentDirectoryFrame $frame = (getCurrentDirectoryFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            currentDirectory = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            // Cases 0 and 1 share one block because nothing has to be prepared before the external
            // call.
            case 0:
            case 1:
                try {
                    // Recording 1 before the call means a yield inside it saves position 1, so the
                    // resumed entry lands back in this block and not at 0.
                    $position = 1;
                    // A blocked strand means the external call already ran on an earlier entry.
                    // Its answer or panic is taken from the strand rather than calling Utils a
                    // second time.
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        // The panic is cleared from the strand before it is thrown, so a later
                        // entry on the same strand does not rethrow it.
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        // The cast assumes the stored result is a Ballerina string. Any other type
                        // raises ClassCastException, which the Throwable catch turns into an
                        // interop error.
                        currentDirectory = (BString) $cxt.returnValue;
                    } else {
                        // Fresh path: the directory is fetched on this entry.
                        currentDirectory = Utils.getCurrentDirectory();
                    }
                    // A yield leaves the switch by break, so the code after it stores the locals
                    // and position 1 in a new frame.
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(currentDirectory, BTypes.typeString);
                    return (BString) result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            // The method itself only ever sets position 1, so positions 2 and 3 come only from a
            // restored frame and return the result kept in it.
            case 2:
                try {
                    return (BString) result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            case 3:
                return (BString) result;
            default:
                break;
        }
        // Reached after a yield, or when a restored position matches no case. The frame keeps the
        // checked result, the raw directory and the position for the next entry.
        getCurrentDirectoryFrame $frame = new getCurrentDirectoryFrame();
        $frame._0 = (BString) result;
        $frame.$_ret_jobject_var_$ = currentDirectory;
        $frame.state = $position;
        // The post-increment pushes the frame into the slot that the pre-decrement above pops on
        // the next entry.
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        // After a yield, result is still null here, so this value is not the directory.
        return (BString) result;
    }

    /**
     * Answers whether Utils.exists reports the path as present, returning a primitive boolean.
     * pathProvided is only carried through the frame and does not steer the call.
     */
    public static boolean exists(Strand $cxt, BString path, boolean pathProvided) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString pathJString = null;
        boolean existsResult = false;
        boolean result = false;
        int $position = 0;
        // Restoring path from the frame replaces the argument given on this entry, so a resumed
        // call keeps working on the path from its first entry.
        if ($cxt.resumeIndex > 0) {
            existsFrame $frame = (existsFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            path = $frame._1;
            pathProvided = $frame._syn0;
            pathJString = $frame.$_param_jobject_var0_$;
            existsResult = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
                // The path is copied into the slot that feeds the external call. On a resume at
                // position 1, that slot is refilled from the frame rather than from path.
                pathJString = path;
            case 1:
                try {
                    // Setting 1 before the call makes a yield inside it resume here, skipping the
                    // path copy.
                    $position = 1;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        // anyToJBoolean turns the boxed Ballerina boolean held by the strand into
                        // a primitive boolean, matching what Utils.exists returns on the fresh
                        // path.
                        existsResult = TypeChecker.anyToJBoolean($cxt.returnValue);
                    } else {
                        existsResult = Utils.exists(pathJString);
                    }
                    // If Utils yields, existsResult is not final yet, so the method breaks out to
                    // save it and return.
                    if ($cxt.isYielded()) {
                        break;
                    }
                    result = existsResult;
                    return result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            case 2:
            // Positions 2 and 3 come only from a restored frame and return the boolean saved
            // there.
            case 3:
                return result;
            default:
                break;
        }
        // The frame holds the path both as the argument and as the call input, so either slot can
        // be restored on resume.
        existsFrame $frame = new existsFrame();
        $frame._0 = result;
        $frame._1 = path;
        $frame._syn0 = pathProvided;
        $frame.$_param_jobject_var0_$ = pathJString;
        $frame.$_ret_jobject_var_$ = existsResult;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        // A yielded call returns false here before Utils has answered; the real answer comes on
        // the resumed entry.
        return result;
    }

    /**
     * Creates a directory through Utils.createDir and returns either a string or one of the four
     * error types held by ___init. parentDirs is optional and falls back to false when the caller
     * leaves it out.
     */
    public static Object createDir(Strand $cxt, BString path, boolean pathProvided, boolean parentDirs,
            boolean parentDirsProvided) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString pathJString = null;
        Object createDirResult = null;
        Object result = null;
        int $position = 0;
        // The restored parentDirsProvided is already in its inverted form, and parentDirs already
        // carries its default, because both were saved after case 0 and case 1 ran.
        if ($cxt.resumeIndex > 0) {
            createDirFrame $frame = (createDirFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            path = $frame._1;
            pathProvided = $frame._syn0;
            parentDirs = $frame._2;
            parentDirsProvided = $frame._syn1;
            pathJString = $frame.$_param_jobject_var0_$;
            createDirResult = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
                // From here on the flag is true when the argument was left out.
                parentDirsProvided = !parentDirsProvided;
            case 1:
                // Example: with createDir(p), parentDirsProvided arrives false and is flipped to
                // true, so parentDirs becomes false whatever placeholder value came in. With
                // createDir(p, true), the flag arrives true, is flipped to false, and parentDirs
                // stays true.
                if (parentDirsProvided) {
                    parentDirs = false;
                }
            case 2:
            case 3:
                // Cases 2 and 3 do no work of their own and fall into the path copy, so any
                // restored position up to 3 still prepares the call input.
                pathJString = path;
            case 4:
                try {
                    // Example: if createDir(p) yields inside Utils, the frame stores position 4,
                    // the flipped flag true and parentDirs false. The next entry jumps straight to
                    // case 4, so case 0 never flips the saved flag back and the default is kept.
                    $position = 4;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        // The value is taken exactly as the strand holds it; the wrapping and
                        // checkCast below give it the declared type.
                        createDirResult = $cxt.returnValue;
                    } else {
                        // parentDirs here is either the caller's value or the false default chosen
                        // in case 1.
                        createDirResult = Utils.createDir(pathJString, parentDirs);
                    }
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // The instanceof chain leaves ErrorValue, boxed numbers and booleans, and
                    // SimpleValue or RefValue objects unchanged. Anything else becomes a
                    // HandleValue before the union check.
                    Object createDirResult$ = createDirResult;
                    // Check whether non-anydata typed object.
                    if (!(createDirResult$ instanceof ErrorValue) && !(createDirResult$ instanceof Number)
                            && !(createDirResult$ instanceof Boolean) && !(createDirResult$ instanceof SimpleValue)
                            && !(createDirResult$ instanceof RefValue)) {
                        // Wrap as handle value.
                        createDirResult$ = new HandleValue(createDirResult$);
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(createDirResult$, new BUnionType(new BType[] {
                            BTypes.typeString, ___init.$type$InvalidOperationError, ___init.$type$PermissionError,
                            ___init.$type$FileSystemError, ___init.$type$FileNotFoundError
                        }, 4, true));
                    // result has passed checkCast against the union of string and the four ___init
                    // error types.
                    return result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            // Positions 5 and 6 come only from a restored frame and hand back the result stored
            // there.
            case 5:
            case 6:
                return result;
            default:
                break;
        }
        // The frame keeps both the inverted flag and the defaulted parentDirs, which is exactly
        // what case 4 expects on resume.
        createDirFrame $frame = new createDirFrame();
        $frame._0 = result;
        $frame._1 = path;
        $frame._syn0 = pathProvided;
        $frame._2 = parentDirs;
        $frame._syn1 = parentDirsProvided;
        $frame.$_param_jobject_var0_$ = pathJString;
        $frame.$_ret_jobject_var_$ = createDirResult;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Removes a path through Utils.remove and returns nil or one of the four ___init error types.
     * recursive falls back to false when omitted.
     */
    public static Object remove(Strand $cxt, BString path, boolean pathProvided, boolean recursive,
            boolean recursiveProvided) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString pathJString = null;
        Object removeResult = null;
        Object result = null;
        int $position = 0;
        // Restoring all four parameters means a resumed entry ignores the arguments passed on that
        // entry and reuses the first entry's values.
        if ($cxt.resumeIndex > 0) {
            removeFrame $frame = (removeFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            path = $frame._1;
            pathProvided = $frame._syn0;
            recursive = $frame._2;
            recursiveProvided = $frame._syn1;
            pathJString = $frame.$_param_jobject_var0_$;
            removeResult = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
                // From here on the flag is true when the argument was left out.
                recursiveProvided = !recursiveProvided;
            case 1:
                // Example: with remove(p), recursiveProvided arrives false and becomes true, so
                // recursive is forced to false and Utils.remove(p, false) runs. With remove(p,
                // true), the flag becomes false and recursive stays true.
                if (recursiveProvided) {
                    recursive = false;
                }
            case 2:
            case 3:
                pathJString = path;
            case 4:
                try {
                    // Position 4 is stored before the call, so a resume skips the flag flip and
                    // the default in cases 0 and 1.
                    $position = 4;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        // The earlier call's outcome is read from the strand instead of removing
                        // the path a second time.
                        removeResult = $cxt.returnValue;
                    } else {
                        // Only the path copy and the possibly defaulted recursive reach the call.
                        removeResult = Utils.remove(pathJString, recursive);
                    }
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // This chain also excludes null from wrapping, so a nil result stays null and
                    // can match the typeNull member of the union below.
                    Object removeResult$ = removeResult;
                    // Check whether non-anydata typed object.
                    if (!(removeResult$ instanceof ErrorValue) && !(removeResult$ instanceof Number)
                            && !(removeResult$ instanceof Boolean) && !(removeResult$ instanceof SimpleValue)
                            && removeResult$ != null && !(removeResult$ instanceof RefValue)) {
                        // Wrap as handle value.
                        removeResult$ = new HandleValue(removeResult$);
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(removeResult$, new BUnionType(new BType[] {
                            ___init.$type$InvalidOperationError, ___init.$type$PermissionError,
                            ___init.$type$FileSystemError, ___init.$type$FileNotFoundError, BTypes.typeNull
                        }, 5, true));
                    // result is either null or an error of one of the four ___init types.
                    return result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            case 5:
            case 6:
                return result;
            default:
                break;
        }
        // recursiveProvided is saved in its inverted form, matching the state case 4 resumes into.
        removeFrame $frame = new removeFrame();
        $frame._0 = result;
        $frame._1 = path;
        $frame._syn0 = pathProvided;
        $frame._2 = recursive;
        $frame._syn1 = recursiveProvided;
        $frame.$_param_jobject_var0_$ = pathJString;
        $frame.$_ret_jobject_var_$ = removeResult;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Renames oldPath to newPath through Utils.rename and returns nil or one of the four ___init
     * error types. Neither path has a default, so both provided flags are only carried through the
     * frame.
     */
    public static Object rename(Strand $cxt, BString oldPath, boolean oldPathProvided, BString newPath,
            boolean newPathProvided) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString oldPathJString = null;
        BString newPathJString = null;
        Object renameResult = null;
        Object result = null;
        int $position = 0;
        // Both the arguments and their call-input copies are restored, so a resumed entry uses the
        // paths from its first entry.
        if ($cxt.resumeIndex > 0) {
            renameFrame $frame = (renameFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            oldPath = $frame._1;
            oldPathProvided = $frame._syn0;
            newPath = $frame._2;
            newPathProvided = $frame._syn1;
            oldPathJString = $frame.$_param_jobject_var0_$;
            newPathJString = $frame.$_param_jobject_var1_$;
            renameResult = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
                // Both paths are captured together before the single call site at position 1,
                // which keeps the frame's two parameter slots in step.
                oldPathJString = oldPath;
                newPathJString = newPath;
            case 1:
                try {
                    // Position 1 is recorded first, so a yield inside the call brings the next
                    // entry straight back here.
                    $position = 1;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        renameResult = $cxt.returnValue;
                    } else {
                        // Old path first, new path second; the order of the two copies decides
                        // which path is renamed to which.
                        renameResult = Utils.rename(oldPathJString, newPathJString);
                    }
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // As in remove, a null result is left unwrapped so it can match typeNull.
                    Object renameResult$ = renameResult;
                    // Check whether non-anydata typed object.
                    if (!(renameResult$ instanceof ErrorValue) && !(renameResult$ instanceof Number)
                            && !(renameResult$ instanceof Boolean) && !(renameResult$ instanceof SimpleValue)
                            && renameResult$ != null && !(renameResult$ instanceof RefValue)) {
                        // Wrap as handle value.
                        renameResult$ = new HandleValue(renameResult$);
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(renameResult$, new BUnionType(new BType[] {
                            ___init.$type$InvalidOperationError, ___init.$type$PermissionError,
                            ___init.$type$FileSystemError, ___init.$type$FileNotFoundError, BTypes.typeNull
                        }, 5, true));
                    return result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            case 2:
            case 3:
                // Positions 2 and 3 arise only from a frame and return its saved result.
                return result;
            default:
                break;
        }
        // The frame stores both parameter copies, var0 for the old path and var1 for the new one,
        // so they cannot be swapped on resume.
        renameFrame $frame = new renameFrame();
        $frame._0 = result;
        $frame._1 = oldPath;
        $frame._syn0 = oldPathProvided;
        $frame._2 = newPath;
        $frame._syn1 = newPathProvided;
        $frame.$_param_jobject_var0_$ = oldPathJString;
        $frame.$_param_jobject_var1_$ = newPathJString;
        $frame.$_ret_jobject_var_$ = renameResult;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Returns the path that Utils.tempDir gives, checked against typeString. It follows the same
     * steps as getCurrentDirectory, including the null return when the call yields.
     */
    public static BString tempDir(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString tempDir = null;
        Object result = null;
        int $position = 0;
        if ($cxt.resumeIndex > 0) {
            tempDirFrame $frame = (tempDirFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            tempDir = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
            case 1:
                try {
                    // Recording 1 first means a yield in Utils.tempDir resumes at this call site.
                    $position = 1;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        // A non-string stored result raises ClassCastException, which the
                        // Throwable catch turns into an interop error.
                        tempDir = (BString) $cxt.returnValue;
                    } else {
                        // Fresh path: the directory comes straight from Utils on this entry.
                        tempDir = Utils.tempDir();
                    }
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(tempDir, BTypes.typeString);
                    return (BString) result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            // Only a restored frame can set position 2, since this method sets no position above
            // 1.
            case 2:
                try {
                    return (BString) result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            case 3:
                return (BString) result;
            default:
                break;
        }
        tempDirFrame $frame = new tempDirFrame();
        // The cast of result is to the same BString type it had when stored.
        $frame._0 = (BString) result;
        $frame.$_ret_jobject_var_$ = tempDir;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (BString) result;
    }

    /**
     * Creates a file through Utils.createFile and returns a string or one of the four ___init
     * error types. The path is the only argument and has no default, so there is no flag to flip.
     */
    public static Object createFile(Strand $cxt, BString path, boolean pathProvided) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString pathJString = null;
        Object createFileResult = null;
        Object result = null;
        int $position = 0;
        // A resumed entry takes path and its call-input copy from the frame, discarding the
        // argument of this entry.
        if ($cxt.resumeIndex > 0) {
            createFileFrame $frame = (createFileFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            path = $frame._1;
            pathProvided = $frame._syn0;
            pathJString = $frame.$_param_jobject_var0_$;
            createFileResult = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
                // The copy feeds the external call; on a resume at position 1 it is restored
                // instead.
                pathJString = path;
            case 1:
                try {
                    // With position 1 stored first, a resumed entry lands here and reads the
                    // strand's answer.
                    $position = 1;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        createFileResult = $cxt.returnValue;
                    } else {
                        // The file is created on this entry only when the strand is not already
                        // waiting on an earlier call.
                        createFileResult = Utils.createFile(pathJString);
                    }
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // The wrapping follows the same instanceof chain as createDir before the union
                    // check.
                    Object createFileResult$ = createFileResult;
                    // Check whether non-anydata typed object.
                    if (!(createFileResult$ instanceof ErrorValue) && !(createFileResult$ instanceof Number)
                            && !(createFileResult$ instanceof Boolean) && !(createFileResult$ instanceof SimpleValue)
                            && !(createFileResult$ instanceof RefValue)) {
                        // Wrap as handle value.
                        createFileResult$ = new HandleValue(createFileResult$);
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(createFileResult$, new BUnionType(new BType[] {
                            BTypes.typeString, ___init.$type$InvalidOperationError, ___init.$type$PermissionError,
                            ___init.$type$FileSystemError, ___init.$type$FileNotFoundError
                        }, 4, true));
                    // result has passed checkCast against the union of string and the four error
                    // types.
                    return result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // The frame stores the raw Utils result, so a yield after the call still keeps it.
        createFileFrame $frame = new createFileFrame();
        $frame._0 = result;
        $frame._1 = path;
        $frame._syn0 = pathProvided;
        $frame.$_param_jobject_var0_$ = pathJString;
        $frame.$_ret_jobject_var_$ = createFileResult;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Fetches information on one path through Utils.getFileInfo and returns either a FileInfo
     * value or one of the four ___init error types.
     */
    public static Object getFileInfo(Strand $cxt, BString path, boolean pathProvided) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString pathJString = null;
        Object fileInfoResult = null;
        Object result = null;
        int $position = 0;
        // The frame popped here supplies the path and any raw result from a previous entry.
        if ($cxt.resumeIndex > 0) {
            getFileInfoFrame $frame = (getFileInfoFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            path = $frame._1;
            pathProvided = $frame._syn0;
            pathJString = $frame.$_param_jobject_var0_$;
            fileInfoResult = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
                // The path is captured once, before the single external call.
                pathJString = path;
            case 1:
                try {
                    $position = 1;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        fileInfoResult = $cxt.returnValue;
                    } else {
                        // No optional arguments exist, so the path goes to Utils unchanged.
                        fileInfoResult = Utils.getFileInfo(pathJString);
                    }
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // The instanceof chain decides whether the result needs a HandleValue wrapper
                    // before the union check.
                    Object fileInfoResult$ = fileInfoResult;
                    // Check whether non-anydata typed object.
                    if (!(fileInfoResult$ instanceof ErrorValue) && !(fileInfoResult$ instanceof Number)
                            && !(fileInfoResult$ instanceof Boolean)
                            && !(fileInfoResult$ instanceof SimpleValue)
                            && !(fileInfoResult$ instanceof RefValue)) {
                        // Wrap as handle value.
                        fileInfoResult$ = new HandleValue(fileInfoResult$);
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(fileInfoResult$, new BUnionType(new BType[] {
                            ___init.$type$FileInfo, ___init.$type$InvalidOperationError,
                            ___init.$type$PermissionError, ___init.$type$FileSystemError,
                            ___init.$type$FileNotFoundError
                        }, 0, false));
                    // result is either a FileInfo value or one of the four ___init errors, as
                    // accepted by checkCast.
                    return result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            // Positions 2 and 3 come only from a restored frame.
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // Saved on a yield so the next entry can resume at the call site with the same path.
        getFileInfoFrame $frame = new getFileInfoFrame();
        $frame._0 = result;
        $frame._1 = path;
        $frame._syn0 = pathProvided;
        $frame.$_param_jobject_var0_$ = pathJString;
        $frame.$_ret_jobject_var_$ = fileInfoResult;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Lists a directory through Utils.readDir and returns an array of FileInfo or one of the four
     * ___init error types. maxDepth falls back to -1 when omitted.
     */
    public static Object readDir(Strand $cxt, BString path, boolean pathProvided, long maxDepth,
            boolean maxDepthProvided) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString pathJString = null;
        Object readDirResult = null;
        Object result = null;
        int $position = 0;
        // maxDepth is restored with its default already applied, since cases 0 and 1 ran before
        // the frame was saved.
        if ($cxt.resumeIndex > 0) {
            readDirFrame $frame = (readDirFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            path = $frame._1;
            pathProvided = $frame._syn0;
            maxDepth = $frame._2;
            maxDepthProvided = $frame._syn1;
            pathJString = $frame.$_param_jobject_var0_$;
            readDirResult = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
                // From here on the flag is true when the argument was left out.
                maxDepthProvided = !maxDepthProvided;
            case 1:
                // Example: with readDir(p), maxDepthProvided arrives false and is flipped to true,
                // so maxDepth becomes -1 and Utils.readDir(p, -1) runs. With readDir(p, 2), the
                // flag ends false and 2 is passed.
                if (maxDepthProvided) {
                    maxDepth = -1L;
                }
            case 2:
            case 3:
                pathJString = path;
            case 4:
                try {
                    // Storing 4 before the call means a resume neither flips the flag again nor
                    // resets maxDepth.
                    $position = 4;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        readDirResult = $cxt.returnValue;
                    } else {
                        // The long depth is passed unchanged; only the omitted case is rewritten.
                        readDirResult = Utils.readDir(pathJString, maxDepth);
                    }
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // Array results are expected to be RefValue objects and so skip wrapping;
                    // other Java objects become HandleValue instances.
                    Object readDirResult$ = readDirResult;
                    // Check whether non-anydata typed object.
                    if (!(readDirResult$ instanceof ErrorValue) && !(readDirResult$ instanceof Number)
                            && !(readDirResult$ instanceof Boolean) && !(readDirResult$ instanceof SimpleValue)
                            && !(readDirResult$ instanceof RefValue)) {
                        // Wrap as handle value.
                        readDirResult$ = new HandleValue(readDirResult$);
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(readDirResult$, new BUnionType(new BType[] {
                            new BArrayType(___init.$type$FileInfo, -1, false), ___init.$type$InvalidOperationError,
                            ___init.$type$PermissionError, ___init.$type$FileSystemError,
                            ___init.$type$FileNotFoundError
                        }, 0, false));
                    // result has passed checkCast against the union of a FileInfo array and the
                    // four error types.
                    return result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            // Positions 5 and 6 come only from a restored frame.
            case 5:
            case 6:
                return result;
            default:
                break;
        }
        // The frame keeps the defaulted depth and the inverted flag so the resumed entry starts at
        // case 4 with the same inputs.
        readDirFrame $frame = new readDirFrame();
        $frame._0 = result;
        $frame._1 = path;
        $frame._syn0 = pathProvided;
        $frame._2 = maxDepth;
        $frame._syn1 = maxDepthProvided;
        $frame.$_param_jobject_var0_$ = pathJString;
        $frame.$_ret_jobject_var_$ = readDirResult;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Copies sourcePath to destinationPath through Utils.copy and returns nil or one of the four
     * ___init error types. Only replaceExisting has a default, false.
     */
    public static Object copy(Strand $cxt, BString sourcePath, boolean sourcePathProvided, BString destinationPath,
            boolean destinationPathProvided, boolean replaceExisting, boolean replaceExistingProvided) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString sourcePathJString = null;
        BString destinationPathJString = null;
        Object copyResult = null;
        Object result = null;
        int $position = 0;
        // All six parameters and both path copies are restored, so a resumed copy targets the same
        // source and destination as its first entry.
        if ($cxt.resumeIndex > 0) {
            copyFrame $frame = (copyFrame) $cxt.frames[--$cxt.resumeIndex];
            result = $frame._0;
            sourcePath = $frame._1;
            sourcePathProvided = $frame._syn0;
            destinationPath = $frame._2;
            destinationPathProvided = $frame._syn1;
            replaceExisting = $frame._3;
            replaceExistingProvided = $frame._syn2;
            sourcePathJString = $frame.$_param_jobject_var0_$;
            destinationPathJString = $frame.$_param_jobject_var1_$;
            copyResult = $frame.$_ret_jobject_var_$;
            $position = $frame.state;
        }
        switch ($position) {
            case 0:
                // From here on the flag is true when the argument was left out.
                replaceExistingProvided = !replaceExistingProvided;
            case 1:
                // Example: with copy(a, b), replaceExistingProvided arrives false and is flipped
                // to true, so replaceExisting becomes false and Utils.copy(a, b, false) runs. With
                // copy(a, b, true), the flag ends false and true is passed.
                if (replaceExistingProvided) {
                    replaceExisting = false;
                }
            case 2:
            case 3:
                // Both paths are captured together, so the source and destination slots of the
                // frame always belong to the same call.
                sourcePathJString = sourcePath;
                destinationPathJString = destinationPath;
            case 4:
                try {
                    // Position 4 is stored first, so a yield inside Utils.copy resumes here
                    // without repeating the default step.
                    $position = 4;
                    if ($cxt.isBlockedOnExtern()) {
                        $cxt.blockedOnExtern = false;
                        if ($cxt.panic != null) {
                            BError ex = $cxt.panic;
                            $cxt.panic = null;
                            throw ex;
                        }
                        copyResult = $cxt.returnValue;
                    } else {
                        // Source first, destination second, and the possibly defaulted replace
                        // flag last.
                        copyResult = Utils.copy(sourcePathJString, destinationPathJString, replaceExisting);
                    }
                    if ($cxt.isYielded()) {
                        break;
                    }
                    // Null is excluded from wrapping, as in remove, so a nil result reaches the
                    // typeNull member of the union.
                    Object copyResult$ = copyResult;
                    // Check whether non-anydata typed object.
                    if (!(copyResult$ instanceof ErrorValue) && !(copyResult$ instanceof Number)
                            && !(copyResult$ instanceof Boolean) && !(copyResult$ instanceof SimpleValue)
                            && copyResult$ != null && !(copyResult$ instanceof RefValue)) {
                        // Wrap as handle value.
                        copyResult$ = new HandleValue(copyResult$);
                    }
                    // Checking and casting return value.
                    result = TypeChecker.checkCast(copyResult$, new BUnionType(new BType[] {
                            ___init.$type$InvalidOperationError, ___init.$type$PermissionError,
                            ___init.$type$FileSystemError, ___init.$type$FileNotFoundError, BTypes.typeNull
                        }, 5, true));
                    // result is either null or one of the four ___init error values.
                    return result;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            case 5:
            case 6:
                return result;
            default:
                break;
        }
        // The frame keeps the replace flag in its inverted form alongside the defaulted
        // replaceExisting.
        copyFrame $frame = new copyFrame();
        $frame._0 = result;
        $frame._1 = sourcePath;
        $frame._syn0 = sourcePathProvided;
        $frame._2 = destinationPath;
        $frame._syn1 = destinationPathProvided;
        $frame._3 = replaceExisting;
        $frame._syn2 = replaceExistingProvided;
        $frame.$_param_jobject_var0_$ = sourcePathJString;
        $frame.$_param_jobject_var1_$ = destinationPathJString;
        $frame.$_ret_jobject_var_$ = copyResult;
        $frame.state = $position;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Builds and returns a map of any whose only entry maps the key
     * "ballerina/lang.annotations:1.0.0:untainted" to true. Nothing it calls can yield, so a fresh
     * call finishes in one pass.
     */
    public static MapValue $annot_func$0(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        // A frame is popped only when resumeIndex is positive, so this method can also consume a
        // frame left for it on the strand.
        if ($cxt.resumeIndex > 0) {
            $annot_func$0Frame $frame = ($annot_func$0Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                // Typing the map as map of any lets the boolean true sit under a string key.
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                // instantiate runs on every entry that starts at state 0, so each such call builds
                // its map again.
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            // A fresh start at state 0 reaches this break with the map just built and returns it
            // below.
            case 1:
            case 2:
            case 3:
                break;
            // Only a restored state outside 0 to 3 lands here; the locals are pushed again and the
            // map stored in the frame is returned.
            default: {
                $annot_func$0Frame $frame = new $annot_func$0Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Builds a one-entry map whose key is "$param$.path" and whose value is the map from
     * $annot_func$0. It checks for a yield after the nested call and saves a frame if one occurs.
     */
    public static MapValue $annot_func$1(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        MapValue fp$annotvalue = null;
        Object $mapresult$ = null;
        int state = 0;
        // On resume, the typedesc, key and any nested result come back from the frame, so the key
        // is not rebuilt.
        if ($cxt.resumeIndex > 0) {
            $annot_func$1Frame $frame = ($annot_func$1Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // The map type and key are created only at state 0; a resume at state 1 reuses the
                // ones from the frame.
                fp$typeref = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                fp$annotkey = new BmpStringValue("$param$.path");
            case 1: {
                // State 1 is set before the nested call, so a yield inside it brings the next
                // entry back to this call.
                state = 1;
                fp$annotvalue = $annot_func$0($cxt);
                // On a yield, fp$annotvalue is not used yet; the map is built only after the
                // nested call completes.
                if ($cxt.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                // The nested map becomes the value under the parameter key.
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(fp$annotkey, fp$annotvalue);
                $mapresult$ = fp$typeref.instantiate($cxt, entries);
            }
            case 2:
            case 3:
            case 4:
                // Cases 2 to 4 come only from a frame and return its stored map without calling
                // $annot_func$0 again.
                return (MapValue) $mapresult$;
            default:
                break;
        }
        // After a yield, the frame keeps the key and typedesc with state 1, so the next entry
        // calls $annot_func$0 again and then builds the map.
        $annot_func$1Frame $frame = new $annot_func$1Frame();
        $frame._0 = (MapValue) $mapresult$;
        $frame._1 = fp$typeref;
        $frame._3 = fp$annotkey;
        $frame._4 = fp$annotvalue;
        $frame.state = state;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (MapValue) $mapresult$;
    }

    /**
     * Builds the same one-entry map as $annot_func$0, the untainted key set to true. $annot_func$3
     * places it under "$param$.dir".
     */
    public static MapValue $annot_func$2(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$2Frame $frame = ($annot_func$2Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            // Like $annot_func$0, this state-0 block has no step that can yield.
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$2Frame $frame = new $annot_func$2Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Builds a one-entry map keyed "$param$.dir" around the map from $annot_func$2, in the same
     * steps as $annot_func$1.
     */
    public static MapValue $annot_func$3(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        MapValue fp$annotvalue = null;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$3Frame $frame = ($annot_func$3Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                fp$typeref = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // This is the only method here whose key is "$param$.dir"; the others use path,
                // oldPath, newPath, sourcePath or destinationPath.
                fp$annotkey = new BmpStringValue("$param$.dir");
            case 1: {
                // Recording state 1 first lets a yield in $annot_func$2 resume at that call.
                state = 1;
                fp$annotvalue = $annot_func$2($cxt);
                if ($cxt.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(fp$annotkey, fp$annotvalue);
                $mapresult$ = fp$typeref.instantiate($cxt, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) $mapresult$;
            default:
                break;
        }
        // After a yield, key and typedesc are kept so the resumed entry does not rebuild them.
        $annot_func$3Frame $frame = new $annot_func$3Frame();
        $frame._0 = (MapValue) $mapresult$;
        $frame._1 = fp$typeref;
        $frame._3 = fp$annotkey;
        $frame._4 = fp$annotvalue;
        $frame.state = state;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (MapValue) $mapresult$;
    }

    /**
     * Builds another untainted-true map, which $annot_func$5 places under "$param$.path".
     */
    public static MapValue $annot_func$4(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$4Frame $frame = ($annot_func$4Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$4Frame $frame = new $annot_func$4Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Wraps the map from $annot_func$4 under "$param$.path". An entry that starts at state 0
     * builds a new key and typedesc.
     */
    public static MapValue $annot_func$5(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        MapValue fp$annotvalue = null;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$5Frame $frame = ($annot_func$5Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                fp$typeref = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                fp$annotkey = new BmpStringValue("$param$.path");
            case 1: {
                // State 1 marks the nested call as the resume point.
                state = 1;
                fp$annotvalue = $annot_func$4($cxt);
                // A yield skips map construction and falls to the frame save below.
                if ($cxt.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(fp$annotkey, fp$annotvalue);
                $mapresult$ = fp$typeref.instantiate($cxt, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) $mapresult$;
            default:
                break;
        }
        $annot_func$5Frame $frame = new $annot_func$5Frame();
        $frame._0 = (MapValue) $mapresult$;
        $frame._1 = fp$typeref;
        $frame._3 = fp$annotkey;
        $frame._4 = fp$annotvalue;
        $frame.state = state;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (MapValue) $mapresult$;
    }

    /**
     * Builds the untainted-true map that $annot_func$7 stores under "$param$.oldPath".
     */
    public static MapValue $annot_func$6(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$6Frame $frame = ($annot_func$6Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$6Frame $frame = new $annot_func$6Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Builds the untainted-true map that $annot_func$7 stores under "$param$.newPath".
     */
    public static MapValue $annot_func$8(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$8Frame $frame = ($annot_func$8Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$8Frame $frame = new $annot_func$8Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Builds a two-entry map: "$param$.oldPath" maps to the map from $annot_func$6, and
     * "$param$.newPath" maps to the map from $annot_func$8. Each of the two nested calls has its
     * own resume state.
     */
    public static MapValue $annot_func$7(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString oldPathKey = null;
        MapValue oldPathAnnotations = null;
        BString newPathKey = null;
        MapValue newPathAnnotations = null;
        Object $mapresult$ = null;
        int state = 0;
        // The frame restores both keys and both nested maps, so a resume at state 2 keeps the
        // finished oldPath result.
        if ($cxt.resumeIndex > 0) {
            $annot_func$7Frame $frame = ($annot_func$7Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            oldPathKey = $frame._3;
            oldPathAnnotations = $frame._4;
            newPathKey = $frame._5;
            newPathAnnotations = $frame._6;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Only the typedesc and the first key are made at state 0; the second key waits
                // until the first nested call has finished.
                fp$typeref = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                oldPathKey = new BmpStringValue("$param$.oldPath");
            case 1:
                // State 1 makes a yield in $annot_func$6 resume at this call.
                state = 1;
                oldPathAnnotations = $annot_func$6($cxt);
                // A yield here saves state 1 with newPathKey still null, and the next entry
                // repeats only the first nested call.
                if ($cxt.isYielded()) {
                    break;
                }
                // A resume at state 2 skips this line and gets the key from frame._5.
                newPathKey = new BmpStringValue("$param$.newPath");
            case 2: {
                // Example: if $annot_func$8 yields, the frame stores state 2 and the finished
                // oldPathAnnotations. The next entry then skips $annot_func$6 and calls only
                // $annot_func$8.
                state = 2;
                newPathAnnotations = $annot_func$8($cxt);
                if ($cxt.isYielded()) {
                    break;
                }
                // The entries keep the order oldPath then newPath.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(oldPathKey, oldPathAnnotations);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry(newPathKey, newPathAnnotations);
                $mapresult$ = fp$typeref.instantiate($cxt, entries);
            }
            case 3:
            case 4:
            case 5:
                // States 3 to 5 come only from a frame and return the map it stored.
                return (MapValue) $mapresult$;
            default:
                break;
        }
        // The frame slots line up with the restore above: _3 and _4 for oldPath, _5 and _6 for
        // newPath.
        $annot_func$7Frame $frame = new $annot_func$7Frame();
        $frame._0 = (MapValue) $mapresult$;
        $frame._1 = fp$typeref;
        $frame._3 = oldPathKey;
        $frame._4 = oldPathAnnotations;
        $frame._5 = newPathKey;
        $frame._6 = newPathAnnotations;
        $frame.state = state;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (MapValue) $mapresult$;
    }

    /**
     * Builds the untainted-true map that $annot_func$10 places under "$param$.path".
     */
    public static MapValue $annot_func$9(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$9Frame $frame = ($annot_func$9Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$9Frame $frame = new $annot_func$9Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Wraps the map from $annot_func$9 under "$param$.path", resuming at the nested call if it
     * yields.
     */
    public static MapValue $annot_func$10(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        MapValue fp$annotvalue = null;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$10Frame $frame = ($annot_func$10Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                fp$typeref = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                fp$annotkey = new BmpStringValue("$param$.path");
            case 1: {
                // Recording state 1 before the call lets the resumed entry retry $annot_func$9.
                state = 1;
                fp$annotvalue = $annot_func$9($cxt);
                if ($cxt.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(fp$annotkey, fp$annotvalue);
                $mapresult$ = fp$typeref.instantiate($cxt, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) $mapresult$;
            default:
                break;
        }
        $annot_func$10Frame $frame = new $annot_func$10Frame();
        $frame._0 = (MapValue) $mapresult$;
        $frame._1 = fp$typeref;
        $frame._3 = fp$annotkey;
        $frame._4 = fp$annotvalue;
        $frame.state = state;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (MapValue) $mapresult$;
    }

    /**
     * Builds the untainted-true map that $annot_func$12 places under "$param$.path".
     */
    public static MapValue $annot_func$11(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$11Frame $frame = ($annot_func$11Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$11Frame $frame = new $annot_func$11Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Wraps the map from $annot_func$11 under "$param$.path" with the same one-call resume rule.
     */
    public static MapValue $annot_func$12(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        MapValue fp$annotvalue = null;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$12Frame $frame = ($annot_func$12Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                fp$typeref = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                fp$annotkey = new BmpStringValue("$param$.path");
            case 1: {
                state = 1;
                // After a yield the map is left unbuilt, and the frame below keeps state 1.
                fp$annotvalue = $annot_func$11($cxt);
                if ($cxt.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(fp$annotkey, fp$annotvalue);
                $mapresult$ = fp$typeref.instantiate($cxt, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) $mapresult$;
            default:
                break;
        }
        $annot_func$12Frame $frame = new $annot_func$12Frame();
        $frame._0 = (MapValue) $mapresult$;
        $frame._1 = fp$typeref;
        $frame._3 = fp$annotkey;
        $frame._4 = fp$annotvalue;
        $frame.state = state;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (MapValue) $mapresult$;
    }

    /**
     * Builds the untainted-true map that $annot_func$14 places under "$param$.path".
     */
    public static MapValue $annot_func$13(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$13Frame $frame = ($annot_func$13Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$13Frame $frame = new $annot_func$13Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Wraps the map from $annot_func$13 under "$param$.path".
     */
    public static MapValue $annot_func$14(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        MapValue fp$annotvalue = null;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$14Frame $frame = ($annot_func$14Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                fp$typeref = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                fp$annotkey = new BmpStringValue("$param$.path");
            case 1: {
                state = 1;
                fp$annotvalue = $annot_func$13($cxt);
                if ($cxt.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(fp$annotkey, fp$annotvalue);
                // The map is built only after $annot_func$13 returns without a yield.
                $mapresult$ = fp$typeref.instantiate($cxt, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) $mapresult$;
            default:
                break;
        }
        $annot_func$14Frame $frame = new $annot_func$14Frame();
        $frame._0 = (MapValue) $mapresult$;
        $frame._1 = fp$typeref;
        $frame._3 = fp$annotkey;
        $frame._4 = fp$annotvalue;
        $frame.state = state;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (MapValue) $mapresult$;
    }

    /**
     * Builds the untainted-true map that $annot_func$16 stores under "$param$.sourcePath".
     */
    public static MapValue $annot_func$15(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$15Frame $frame = ($annot_func$15Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$15Frame $frame = new $annot_func$15Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Builds the untainted-true map that $annot_func$16 stores under "$param$.destinationPath".
     */
    public static MapValue $annot_func$17(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString fp$annotkey = null;
        Object fp$annotvalue = null;
        boolean flag = false;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$17Frame $frame = ($annot_func$17Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            fp$annotkey = $frame._3;
            fp$annotvalue = $frame._4;
            flag = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean untaintedValue = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untaintedValue);
                $mapresult$ = mapType.instantiate($cxt, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $annot_func$17Frame $frame = new $annot_func$17Frame();
                $frame._0 = (MapValue) $mapresult$;
                $frame._1 = fp$typeref;
                $frame._3 = fp$annotkey;
                $frame._4 = fp$annotvalue;
                $frame._5 = flag;
                $frame.state = state;
                $cxt.frames[$cxt.resumeIndex++] = $frame;
                return (MapValue) $mapresult$;
            }
        }
        return (MapValue) $mapresult$;
    }

    /**
     * Builds a two-entry map: "$param$.sourcePath" maps to the map from $annot_func$15, and
     * "$param$.destinationPath" maps to the map from $annot_func$17. It follows the same two-step
     * resume scheme as $annot_func$7.
     */
    public static MapValue $annot_func$16(Strand $cxt) {
        if ($cxt.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue fp$typeref = null;
        BString sourcePathKey = null;
        MapValue sourcePathAnnotations = null;
        BString destinationPathKey = null;
        MapValue destinationPathAnnotations = null;
        Object $mapresult$ = null;
        int state = 0;
        if ($cxt.resumeIndex > 0) {
            $annot_func$16Frame $frame = ($annot_func$16Frame) $cxt.frames[--$cxt.resumeIndex];
            $mapresult$ = $frame._0;
            fp$typeref = $frame._1;
            sourcePathKey = $frame._3;
            sourcePathAnnotations = $frame._4;
            destinationPathKey = $frame._5;
            destinationPathAnnotations = $frame._6;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // The second key is not made here; it is created only once the first nested call
                // has returned without a yield.
                fp$typeref = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                sourcePathKey = new BmpStringValue("$param$.sourcePath");
            case 1:
                state = 1;
                // A yield in $annot_func$15 breaks out with state 1, so the resumed entry repeats
                // just this call.
                sourcePathAnnotations = $annot_func$15($cxt);
                if ($cxt.isYielded()) {
                    break;
                }
                destinationPathKey = new BmpStringValue("$param$.destinationPath");
            case 2: {
                // State 2 lets a yield in $annot_func$17 resume without calling $annot_func$15
                // again, because its map is saved in frame._4.
                state = 2;
                destinationPathAnnotations = $annot_func$17($cxt);
                if ($cxt.isYielded()) {
                    break;
                }
                // Source first, destination second, mirroring the order of the two nested calls.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(sourcePathKey, sourcePathAnnotations);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry(destinationPathKey,
                        destinationPathAnnotations);
                $mapresult$ = fp$typeref.instantiate($cxt, entries);
            }
            case 3:
            case 4:
            case 5:
                // States 3 to 5 come only from a frame and return the map it holds.
                return (MapValue) $mapresult$;
            default:
                break;
        }
        // The frame keeps both keys and both nested maps, and the restore at the top reads them
        // back from the same slots.
        $annot_func$16Frame $frame = new $annot_func$16Frame();
        $frame._0 = (MapValue) $mapresult$;
        $frame._1 = fp$typeref;
        $frame._3 = sourcePathKey;
        $frame._4 = sourcePathAnnotations;
        $frame._5 = destinationPathKey;
        $frame._6 = destinationPathAnnotations;
        $frame.state = state;
        $cxt.frames[$cxt.resumeIndex++] = $frame;
        return (MapValue) $mapresult$;
    }
}
