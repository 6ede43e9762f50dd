/*
 * Thin static wrappers that pass a task, delays and a time unit straight to a Guava listening
 * scheduled executor and return its future. The result is typed as a raw ScheduledFuture, so
 * callers cannot attach listeners through the return type.
 */
package app.util.schedule;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleUtils {
    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService executor, Runnable task, long delay, TimeUnit unit) {
        return executor.schedule(task, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService executor, Callable task, long delay, TimeUnit unit) {
        return executor.schedule(task, delay, unit);
    }

    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService executor, Runnable task, long initialDelay, long period, TimeUnit unit) {
        // Runs start at fixed points in time. For example, an initial delay of 5 and a period of
        // 10 start runs at 5, 15 and 25.
        return executor.scheduleAtFixedRate(task, initialDelay, period, unit);
    }

    /**
     * Here period is the gap between the end of one run and the start of the next, so a slow run
     * pushes back every later start.
     */
    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService executor, Runnable task, long initialDelay, long period, TimeUnit unit) {
        return executor.scheduleWithFixedDelay(task, initialDelay, period, unit);
    }
}
