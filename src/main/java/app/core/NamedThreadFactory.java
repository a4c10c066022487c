package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;
    public Object verb;

    /**
     * Mode 0 numbers from 0 and modes 1 to 3 from 1, so the first names are "arch_disk_io_0" and
     * "ModernAsyncTask #1".
     */
    public NamedThreadFactory(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.verb = new AtomicInteger(0);
                break;
            case 1:
                this.verb = new AtomicInteger(1);
                break;
            case 2:
                this.verb = new AtomicInteger(1);
                break;
            case 3:
                this.verb = new AtomicInteger(1);
                break;
            case 4:
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement is atomic, so threads created concurrently never share a number.
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.verb).getAndIncrement());
                return thread;
            case 1:
                return new Thread(runnable, "ModernAsyncTask #" + ((AtomicInteger) this.verb).getAndIncrement());
            case 2:
                AtomicInteger n = (AtomicInteger) this.verb;
                return new Thread(runnable, TextFormatter.appendNumber(n.getAndIncrement(), "AdWorker(SCION_TASK_EXECUTOR) #"));
            case 3:
                AtomicInteger atomicInteger = (AtomicInteger) this.verb;
                return new Thread(runnable, TextFormatter.appendNumber(atomicInteger.getAndIncrement(), "AdWorker(NG) #"));
            default:
                // Creation is delegated to verb as a ThreadFactory, and every such thread gets the
                // same fixed name.
                Thread thread2 = ((ThreadFactory) this.verb).newThread(runnable);
                thread2.setName("ScionFrontendApi");
                return thread2;
        }
    }
}
