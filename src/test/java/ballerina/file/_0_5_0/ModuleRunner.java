/*
 * Runs the module's init function and then its start function, each on a fresh pass of one
 * Scheduler, and does so at most once per JVM, so every test sees the same filled-in module
 * statics. The start method is synchronized, so concurrent callers cannot run either function
 * twice.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Initializes and starts the module once, on a scheduler, as its main does, for the tests that call into it.
 */
final class ModuleRunner {
    /**
     * This is set only after both runs succeed, so a run that throws leaves it false and the next
     * call tries both again.
     */
    private static boolean started;

    private ModuleRunner() {
    }

    static synchronized void start() {
        if (!started) {
            Scheduler scheduler = new Scheduler(false);
            run(scheduler, new FPValue<>(___init::$lambda$$moduleInit$, null, null, false));
            run(scheduler, new FPValue<>(___init::$lambda$$moduleStart$, null, null, false));
            started = true;
        }
    }

    /**
     * Gives a strand with no scheduler, parent or metadata, for tests that call module functions
     * directly.
     */
    static Strand strand() {
        return new Strand(null, null, null, null, null);
    }

    private static void run(Scheduler scheduler, FPValue<Object[], Object> function) {
        // The one-slot array is left empty because scheduleFunction writes the new strand into
        // params[0].
        FutureValue future = scheduler.scheduleFunction(new Object[1], function, null, BTypes.typeAny, "test", null);
        future.strand.frames = new Object[100];
        scheduler.start();
        // A panic or any non-null result counts as failure; success means the function returned
        // null.
        if (future.panic != null || future.result != null) {
            throw new IllegalStateException("the module did not start: " + future.panic + " " + future.result);
        }
    }
}
