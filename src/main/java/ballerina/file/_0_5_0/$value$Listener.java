/*
 * Implements the file module's Listener object on the Ballerina runtime: call routes each method
 * name to a Java method, and get and set expose its single field, config. Every method follows one
 * resumable pattern. It checks for cancellation, pops its saved frame when the strand is resuming,
 * and jumps by state to the step it had reached. If a callee yields, the method pushes a frame
 * holding its locals and state, then returns. init stores config and runs the endpoint setup,
 * __start and __attach hand off to service_endpoint, and both stop methods close the watch through
 * Start.stop.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.stdlib.file.service.endpoint.Start;

public class $value$Listener extends AbstractObjectValue {

    /**
     * The ListenerConfig record; Start.start reads its path and recursive entries through get, so
     * init must have set it before the listener starts.
     */
    MapValue config;

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Arguments are positional, each optional parameter followed by its provided flag;
        // __attach, for example, reads four: service, its flag, name and its flag.
        switch (funcName) {
            case "$init$":
                return this.$init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "init":
                return this.init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "__start":
                return this.__start(strand);
            case "__gracefulStop":
                return this.__gracefulStop(strand);
            case "__immediateStop":
                return this.__immediateStop(strand);
            case "__attach":
                return this.__attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__detach":
                return this.__detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
        }
        // Any name outside these seven cases ends here, so a new method is only callable once it
        // is added to this switch.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        // config is the only field; reading any other name throws instead of giving nil.
        switch (fieldName.getValue()) {
            case "config":
                return this.config;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "config":
                // A value that is not a map fails at this cast, before anything is stored.
                this.config = (MapValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    /**
     * Runs init as the object's initializer. Its only step is that call, so state 1 both starts
     * and resumes it, and on a resume init restores its own frame.
     */
    public Object $init$(Strand strand, MapValue config, boolean configProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            // Frames form a stack: this method pushed its frame after the callee it was waiting
            // on, so it pops first, and the callee pops its own when case 1 calls it again.
            Listener_$init$Frame frame = (Listener_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configProvided = frame._syn0;
            state = frame.state;
        }
        // The cases fall through on purpose: a fresh call (state 0) runs into case 1, and a call
        // that did not yield runs on into the return of case 2.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = this.init(strand, config, configProvided);
                // On a yield the result is not final yet; break skips the return so the frame
                // below is saved with state 1.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached only on a yield or an unknown state; the saved state decides where the next call
        // resumes, e.g. state 1 calls init again.
        Listener_$init$Frame frame = new Listener_$init$Frame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores config, then calls service_endpoint.initEndpoint. An error it returns is thrown as a
     * panic, so constructing the listener fails outright; ListenerTest checks this with a missing
     * path.
     */
    public Object init(Strand strand, MapValue config, boolean configProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        BString key = null;
        Object initEndpoint = null;
        boolean isError = false;
        ErrorValue error = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            Listener_initFrame frame = (Listener_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configProvided = frame._syn0;
            key = frame._5;
            initEndpoint = frame._6;
            isError = frame._9;
            error = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // This runs in state 0 only, so a resume after a yield in case 1 does not store
                // config a second time.
                key = new BmpStringValue("config");
                this.set(key, config);
            case 1:
                state = 1;
                // state becomes 1 before the call so that a yield here resumes at the call and not
                // at the config store.
                initEndpoint = service_endpoint.initEndpoint(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // This type check alone decides between panicking and returning nil; any non-error
                // value counts as success.
                isError = TypeChecker.checkIsType(initEndpoint, BTypes.typeError);
            case 2:
                if (isError) {
                    error = (ErrorValue) initEndpoint;
                    throw error;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        Listener_initFrame frame = new Listener_initFrame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configProvided;
        frame._5 = key;
        frame._6 = initEndpoint;
        frame._9 = isError;
        frame._11 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns whatever service_endpoint.startEndpoint gives; ListenerTest expects nil once the
     * watch is running.
     */
    public Object __start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            Listener___startFrame frame = (Listener___startFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = service_endpoint.startEndpoint(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener___startFrame frame = new Listener___startFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Start.stop takes no strand and so cannot yield; a call from state 0 goes straight on to the
     * return, giving nil or a FileSystemError.
     */
    public Object __gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            Listener___gracefulStopFrame frame = (Listener___gracefulStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = Start.stop(this);
            case 1:
                return result;
            default:
                break;
        }
        Listener___gracefulStopFrame frame = new Listener___gracefulStopFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Does the same as __gracefulStop: closing the watch service ends the watching thread at its
     * next take, and events it has already taken are still dispatched.
     */
    public Object __immediateStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            Listener___immediateStopFrame frame = (Listener___immediateStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = Start.stop(this);
            case 1:
                return result;
            default:
                break;
        }
        Listener___immediateStopFrame frame = new Listener___immediateStopFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the service and name to service_endpoint.register with every provided flag true,
     * because a missing name has already been replaced by nil.
     */
    public Object __attach(Strand strand, ObjectValue service, boolean serviceProvided, Object name,
            boolean nameProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object register = null;
        Object result = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            Listener___attachFrame frame = (Listener___attachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            service = frame._2;
            serviceProvided = frame._syn0;
            name = frame._3;
            nameProvided = frame._syn1;
            register = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The name defaults to () when the argument was left out.
                if (!nameProvided) {
                    name = null;
                }
            case 1:
                // A yield here saves state 1, so on resume the name default in case 0 is skipped
                // and the restored name is used.
                state = 1;
                register = service_endpoint.register(strand, this, true, service, true, name, true);
                if (strand.isYielded()) {
                    break;
                }
                // The result is register's return unchanged; ListenerTest expects nil for a
                // successful attach.
                result = register;
            case 2:
                return result;
            default:
                break;
        }
        Listener___attachFrame frame = new Listener___attachFrame();
        frame._1 = result;
        frame._2 = service;
        frame._syn0 = serviceProvided;
        frame._3 = name;
        frame._syn1 = nameProvided;
        frame._5 = register;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public Object __detach(Strand strand, ObjectValue service, boolean serviceProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            Listener___detachFrame frame = (Listener___detachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            service = frame._2;
            serviceProvided = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        Listener___detachFrame frame = new Listener___detachFrame();
        frame._1 = result;
        frame._2 = service;
        frame._syn0 = serviceProvided;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
