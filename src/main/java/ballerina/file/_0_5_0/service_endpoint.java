/*
 * Bridges three file-listener operations, initialising the listener, registering a service and
 * starting it, to the native InitEndpoint, Register and Start calls, and checks that each result
 * is an error or nil. The three methods share one pattern: fail if the strand is cancelled,
 * restore a saved frame when resumeIndex is positive, dispatch on the stored state, then run the
 * native call or take its result from the strand after an external block. When the strand yields,
 * the method pushes its locals into a frame object and returns early, and a later call on the same
 * strand finishes the work. The only state they share is the Strand passed in.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.stdlib.file.service.endpoint.InitEndpoint;
import org.ballerinalang.stdlib.file.service.endpoint.Register;
import org.ballerinalang.stdlib.file.service.endpoint.Start;

public class service_endpoint {
    /**
     * Calls InitEndpoint.initEndpoint on the listener and returns the result after checking it is
     * an error or nil. If the strand yields, it saves a frame and returns early, and it must be
     * called again to finish. fileListenerProvided is only carried through the frame.
     */
    public static Object initEndpoint(Strand __strand, ObjectValue fileListener, boolean fileListenerProvided) {
        // A cancelled strand fails at once, before any frame is popped or the native call runs.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ObjectValue endpoint = null;
        Object initEndpointresult = null;
        Object initEndpoint$result = null;
        int state = 0;

        // check whether this is a resumed function and get the frame
        if (__strand.resumeIndex > 0) {
            // Pops the top frame, which is the inverse of the push at the end of this method. Its
            // saved values overwrite the arguments passed in, and the cast assumes the top frame
            // belongs to this method.
            initEndpointFrame p = (initEndpointFrame) __strand.frames[--__strand.resumeIndex];
            initEndpoint$result = p._0;
            fileListener = p._1;
            fileListenerProvided = p._syn0;
            endpoint = p.$_param_jobject_var0_$;
            initEndpointresult = p.$_ret_jobject_var_$;
            state = p.state;
        }

        // leaving 'suspend' stores the frame so the call can be resumed later
        suspend:
        {
            invoke:
            {
                // execute the function body based on the state
                switch (state) {
                    // State 0 is a fresh call: the parameter is copied into the local that the
                    // native call uses.
                    case 0:
                        endpoint = fileListener;
                        break;
                    // State 1 is a call that suspended inside the native step; it falls through
                    // and redoes that step, where the strand supplies the result.
                    case 1:
                        break;
                    // State 2 skips the call and returns the current result, state 3 returns it
                    // directly, and any other value saves the frame again without running
                    // anything.
                    case 2:
                        break invoke;
                    case 3:
                        return initEndpoint$result;
                    default:
                        break suspend;
                }
                try {
                    // The state is set before the call, so a frame saved on yield records that the
                    // native step is in progress and resuming re-enters at state 1.
                    state = 1;
                    // After an external block the outcome is already on the strand, so the native
                    // method is not called a second time. The flag is cleared first so the next
                    // native call on this strand runs normally.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A pending panic is cleared before it is rethrown, so it is raised only
                        // once.
                        if (__strand.panic != null) {
                            BError err = __strand.panic;
                            __strand.panic = null;
                            throw err;
                        }
                        initEndpointresult = __strand.returnValue;
                    } else {
                        initEndpointresult = InitEndpoint.initEndpoint(endpoint);
                    }

                    // On yield the result is not checked yet; the frame saved below lets the next
                    // call resume at state 1.
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object initEndpointreturn = initEndpointresult;
                    // Values that are not null and not already Ballerina values (error, number,
                    // boolean, simple or reference value) are wrapped in a HandleValue. For
                    // example, a plain Java object would be wrapped, while null and an ErrorValue
                    // pass unchanged.
                    if (!(initEndpointreturn instanceof ErrorValue) &&
                            !(initEndpointreturn instanceof Number) && !(initEndpointreturn instanceof Boolean) &&
                            !(initEndpointreturn instanceof SimpleValue) && initEndpointreturn != null &&
                            !(initEndpointreturn instanceof RefValue)) {
                        initEndpointreturn = new HandleValue(initEndpointreturn);
                    }
                    // The declared result type is the union of error and nil, so checkCast rejects
                    // anything else, such as a wrapped handle.
                    BType[] type$0 = new BType[2];
                    type$0[0] = BTypes.typeError;
                    type$0[1] = BTypes.typeNull;
                    initEndpoint$result = TypeChecker.checkCast(initEndpointreturn, new BUnionType(type$0, 5, true));
                } catch (ErrorValue initEndpoint$__catch__) {
                    throw initEndpoint$__catch__;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return initEndpoint$result;
        }

        // Reached only by leaving the suspend block. It saves every parameter and local with the
        // current state and pushes the frame at resumeIndex for the next call; the value returned
        // here is not the final result.
        initEndpointFrame p = new initEndpointFrame();
        p._0 = initEndpoint$result;
        p._1 = fileListener;
        p._syn0 = fileListenerProvided;
        p.$_param_jobject_var0_$ = endpoint;
        p.$_ret_jobject_var_$ = initEndpointresult;
        p.state = state;
        __strand.frames[__strand.resumeIndex++] = p;
        return initEndpoint$result;
    }

    /**
     * Registers a service with the listener through Register.register, passing the listener,
     * service and name, and returns the error-or-nil result. It uses the same resume and suspend
     * steps as initEndpoint, and the three provided flags only travel through the frame.
     */
    public static Object register(Strand __strand, ObjectValue fileListener, boolean fileListenerProvided,
            ObjectValue service, boolean serviceProvided, Object name, boolean nameProvided) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ObjectValue endpoint = null;
        ObjectValue serviceObj = null;
        Object nameValue = null;
        Object registerresult = null;
        Object register$result = null;
        int state = 0;

        // check whether this is a resumed function and get the frame
        if (__strand.resumeIndex > 0) {
            // Restores all six parameters and the three locals, so a resumed call ignores the
            // arguments it was given; the top frame must be a registerFrame or this cast fails.
            registerFrame p = (registerFrame) __strand.frames[--__strand.resumeIndex];
            register$result = p._0;
            fileListener = p._1;
            fileListenerProvided = p._syn0;
            service = p._2;
            serviceProvided = p._syn1;
            name = p._3;
            nameProvided = p._syn2;
            endpoint = p.$_param_jobject_var0_$;
            serviceObj = p.$_param_jobject_var1_$;
            nameValue = p.$_param_jobject_var2_$;
            registerresult = p.$_ret_jobject_var_$;
            state = p.state;
        }

        // leaving 'suspend' stores the frame so the call can be resumed later
        suspend:
        {
            invoke:
            {
                // execute the function body based on the state
                switch (state) {
                    // The parameters are copied into the locals only on a fresh call; on resume
                    // the restored locals are kept.
                    case 0:
                        endpoint = fileListener;
                        serviceObj = service;
                        nameValue = name;
                        break;
                    case 1:
                        break;
                    case 2:
                        break invoke;
                    case 3:
                        return register$result;
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // A call resumed after an external block takes its result from the strand
                    // instead of registering the service a second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError err = __strand.panic;
                            __strand.panic = null;
                            throw err;
                        }
                        registerresult = __strand.returnValue;
                    } else {
                        registerresult = Register.register(endpoint, serviceObj, nameValue);
                    }

                    // A yield leaves state at 1, so the resumed call goes back through the
                    // blocked-on-extern branch above.
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object registerreturn = registerresult;
                    // Applies the same handle wrapping and error-or-nil check as initEndpoint.
                    if (!(registerreturn instanceof ErrorValue) &&
                            !(registerreturn instanceof Number) && !(registerreturn instanceof Boolean) &&
                            !(registerreturn instanceof SimpleValue) && registerreturn != null &&
                            !(registerreturn instanceof RefValue)) {
                        registerreturn = new HandleValue(registerreturn);
                    }
                    BType[] type$0 = new BType[2];
                    type$0[0] = BTypes.typeError;
                    type$0[1] = BTypes.typeNull;
                    register$result = TypeChecker.checkCast(registerreturn, new BUnionType(type$0, 5, true));
                } catch (ErrorValue register$__catch__) {
                    throw register$__catch__;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return register$result;
        }

        // The fields are written in the same order the restore block reads them, so a new
        // parameter means changing registerFrame, this save and that restore together.
        registerFrame p = new registerFrame();
        p._0 = register$result;
        p._1 = fileListener;
        p._syn0 = fileListenerProvided;
        p._2 = service;
        p._syn1 = serviceProvided;
        p._3 = name;
        p._syn2 = nameProvided;
        p.$_param_jobject_var0_$ = endpoint;
        p.$_param_jobject_var1_$ = serviceObj;
        p.$_param_jobject_var2_$ = nameValue;
        p.$_ret_jobject_var_$ = registerresult;
        p.state = state;
        __strand.frames[__strand.resumeIndex++] = p;
        return register$result;
    }

    /**
     * Starts the listener through Start.start and returns the error-or-nil result, using the same
     * state machine as initEndpoint.
     */
    public static Object startEndpoint(Strand __strand, ObjectValue fileListener, boolean fileListenerProvided) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ObjectValue endpoint = null;
        Object startresult = null;
        Object startEndpoint$result = null;
        int state = 0;

        // check whether this is a resumed function and get the frame
        if (__strand.resumeIndex > 0) {
            // The top frame must be a startEndpointFrame; a frame pushed by another method would
            // fail this cast.
            startEndpointFrame p = (startEndpointFrame) __strand.frames[--__strand.resumeIndex];
            startEndpoint$result = p._0;
            fileListener = p._1;
            fileListenerProvided = p._syn0;
            endpoint = p.$_param_jobject_var0_$;
            startresult = p.$_ret_jobject_var_$;
            state = p.state;
        }

        // leaving 'suspend' stores the frame so the call can be resumed later
        suspend:
        {
            invoke:
            {
                // execute the function body based on the state
                switch (state) {
                    case 0:
                        endpoint = fileListener;
                        break;
                    case 1:
                        break;
                    case 2:
                        break invoke;
                    case 3:
                        return startEndpoint$result;
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // When resumed after an external block, the listener is not started again; the
                    // strand's stored return value or panic is used instead.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError err = __strand.panic;
                            __strand.panic = null;
                            throw err;
                        }
                        startresult = __strand.returnValue;
                    } else {
                        startresult = Start.start(endpoint);
                    }

                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object startreturn = startresult;
                    // Wraps foreign results in a HandleValue, which then fails the error-or-nil
                    // check just as in the other two methods.
                    if (!(startreturn instanceof ErrorValue) &&
                            !(startreturn instanceof Number) && !(startreturn instanceof Boolean) &&
                            !(startreturn instanceof SimpleValue) && startreturn != null &&
                            !(startreturn instanceof RefValue)) {
                        startreturn = new HandleValue(startreturn);
                    }
                    BType[] type$0 = new BType[2];
                    type$0[0] = BTypes.typeError;
                    type$0[1] = BTypes.typeNull;
                    startEndpoint$result = TypeChecker.checkCast(startreturn, new BUnionType(type$0, 5, true));
                } catch (ErrorValue startEndpoint$__catch__) {
                    throw startEndpoint$__catch__;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return startEndpoint$result;
        }

        // Pushes the frame at resumeIndex and then increments it, which is the inverse of the
        // pre-decrement pop at the top of this method.
        startEndpointFrame p = new startEndpointFrame();
        p._0 = startEndpoint$result;
        p._1 = fileListener;
        p._syn0 = fileListenerProvided;
        p.$_param_jobject_var0_$ = endpoint;
        p.$_ret_jobject_var_$ = startresult;
        p.state = state;
        __strand.frames[__strand.resumeIndex++] = p;
        return startEndpoint$result;
    }
}
