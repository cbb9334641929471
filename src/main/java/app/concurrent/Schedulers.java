/*
 * Registers RxJava's single, computation, I/O and new-thread schedulers with RxJavaPlugins once,
 * when this class is first initialized. It also exposes the computation result and the trampoline
 * scheduler as static fields. Each scheduler lives in its own holder class, so a scheduler is only
 * constructed when the plugin calls the Callable that reads its holder. Only the computation
 * registration's return value is kept; the other return values are discarded.
 */
package app.concurrent;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Scheduler;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

public final class Schedulers {
    /**
     * Holds whatever RxJavaPlugins.initComputationScheduler returns: the holder's instance, unless
     * an init handler installed in RxJavaPlugins supplies another scheduler.
     */
    public static final Scheduler mainScheduler;
    public static final TrampolineScheduler defaultScheduler;

    /**
     * Holder-class idiom: INSTANCE is built by JVM class initialization the first time it is read,
     * which the JVM performs once and thread-safely.
     */
    public static final class SingleHolder {
        public static final SingleScheduler INSTANCE = new SingleScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler INSTANCE = new ComputationScheduler();
    }

    public static final class IoHolder {
        public static final IoScheduler INSTANCE = new IoScheduler();
    }

    public static final class NewThreadHolder {
        public static final NewThreadScheduler INSTANCE;

        static {
            INSTANCE = new NewThreadScheduler();
        }
    }

    static {
        // Anonymous Callables, rather than direct instances, keep each scheduler's construction
        // deferred until RxJavaPlugins invokes them.
        Callable<Scheduler> callable = new Callable<Scheduler>() {
            @Override
            public final Scheduler call() throws Exception {
                return SingleHolder.INSTANCE;
            }
        };
        RxJavaPlugins.initSingleScheduler(callable);
        Callable<Scheduler> callable2 = new Callable<Scheduler>() {
            @Override
            public final Scheduler call() throws Exception {
                return ComputationHolder.INSTANCE;
            }
        };
        mainScheduler = RxJavaPlugins.initComputationScheduler(callable2);
        Callable<Scheduler> callable3 = new Callable<Scheduler>() {
            @Override
            public final Scheduler call() throws Exception {
                return IoHolder.INSTANCE;
            }
        };
        RxJavaPlugins.initIoScheduler(callable3);
        // The trampoline scheduler is assigned directly, without going through RxJavaPlugins.
        defaultScheduler = TrampolineScheduler.instance();
        Callable<Scheduler> callable4 = new Callable<Scheduler>() {
            @Override
            public final Scheduler call() throws Exception {
                return NewThreadHolder.INSTANCE;
            }
        };
        RxJavaPlugins.initNewThreadScheduler(callable4);
    }
}
