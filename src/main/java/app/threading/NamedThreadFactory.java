/*
 * Builds named threads for an executor: each runnable is wrapped in a TaskRunnable that also holds
 * this factory, the delegate factory makes the thread, and the thread is then renamed with the
 * prefix and a sequence number.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import engine.BaseThreadFactory;
import net.KindHandler;
import tasks.TaskRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at zero and is shared by every thread this factory makes, so prefix "disk" yields
     * glide-disk-thread-0, then glide-disk-thread-1.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final ThreadConfig config;
    public final boolean daemon;

    public NamedThreadFactory(BaseThreadFactory delegate, String namePrefix, boolean daemon) {
        KindHandler config = ThreadConfig.DEFAULT_CONFIG;
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.config = config;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunnable wrapped = new TaskRunnable(6, this, runnable);
        Thread result = this.delegate.newThread(wrapped);
        result.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return result;
    }
}
