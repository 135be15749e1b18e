// Stand-in for the Ballerina runtime (the host that loads compiled Ballerina modules), written from this module's callers.
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Runs the scheduled functions in order, on the thread that calls start.
 */
public class Scheduler {
    private final Queue<Runnable> scheduled = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    public FutureValue scheduleFunction(Object[] params, FPValue<Object[], Object> fp, Strand parent,
            BType returnType, String strandName, StrandMetadata metadata) {
        FutureValue future = new FutureValue(new Strand(strandName, metadata, this, parent, null));
        params[0] = future.strand;
        scheduled.add(() -> {
            try {
                future.result = fp.call(params);
            } catch (Throwable t) {
                future.panic = t;
            }
        });
        return future;
    }

    public void start() {
        while (!scheduled.isEmpty()) {
            scheduled.poll().run();
        }
    }
}
