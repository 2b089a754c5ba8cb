/*
 * Runs submitted tasks on one background thread, using a fixed array of slots as the queue. submit
 * puts a task in the first empty slot and wakes the thread. run sweeps the slots, executing and
 * clearing each one, and waits on the shared lock only after a sweep finds nothing. The signalled
 * flag keeps a wake-up sent while the thread was busy from being lost. submit does nothing until
 * startPool has made the slots, and stop ends the loop once a sweep finds every slot empty.
 */
package unnamed;

public class WorkerPool implements Runnable {
    /**
     * Starts true, but the private constructor sets it to false and startPool sets it to false
     * again.
     */
    private boolean stopped = true;
    private PoolTask[] tasks;
    private boolean signalled;
    private static WorkerPool instance;
    /**
     * Static lock that is replaced each time the constructor runs; clears() sets it to null along
     * with the instance.
     */
    private static Object lock;

    static {
        Static.regClass(89);
        cinitclone();
    }

    private WorkerPool() {
        lock = new Object();
        stopped = false;
    }

    public void startPool(int size) {
        // Zero or negative sizes are rejected before any thread starts.
        if (size <= 0) {
            throw new RuntimeException("Size of pool cannot be less than or equal 0");
        }
        tasks = new PoolTask[size];
        stopped = false;
        Thread t = new Thread(this);
        t.start();
    }

    public void submit(PoolTask t) {
        // Before startPool there are no slots, so the task is dropped.
        if (tasks == null) {
            return;
        }
        int i = 0;
        while (true) {
            // The task takes the first null slot; if all slots are full, it is dropped without any
            // signal.
            if (i < tasks.length) {
                if (tasks[i] != null) {
                    i++;
                } else {
                    tasks[i] = t;
                    try {
                        synchronized (lock) {
                            // Setting signalled under the lock lets run skip its wait if it has
                            // not reached it yet.
                            signalled = true;
                            lock.notify();
                        }
                    } catch (Exception e) {
                        try {
                            synchronized (lock) {
                                lock.notify();
                            }
                        } catch (Exception e2) {
                        }
                    }
                    return;
                }
            } else {
                return;
            }
        }
    }

    public void run() {
        while (!stopped) {
            // keep draining tasks until a pass finds none, then wait for a signal
            while (true) {
                boolean busy = false;
                // Each slot is cleared only after its task runs, so submit can reuse it only once
                // the task has finished.
                for (int i = 0; i < tasks.length; i++) {
                    if (tasks[i] != null) {
                        tasks[i].execute();
                        tasks[i] = null;
                        busy = true;
                    }
                }
                // Any sweep that ran something is followed by another, so tasks added during a
                // sweep are still picked up.
                if (!busy) {
                    try {
                        synchronized (lock) {
                            // Woken by submit or stop, or not waiting at all when one of them
                            // signalled since the last wait; the outer loop then rechecks stopped.
                            if (!signalled) {
                                lock.wait();
                            }
                            signalled = false;
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
            }
        }
    }

    /**
     * Creates the single instance on first use, and that first call also creates the lock.
     */
    public static WorkerPool getInstance() {
        if (instance == null) {
            instance = new WorkerPool();
        }
        return instance;
    }

    public void stop() {
        // The flag is set before the notify, so the woken loop sees it when it rechecks.
        this.stopped = true;
        synchronized (lock) {
            signalled = true;
            lock.notify();
        }
    }

    /**
     * Empty; the instance and the lock are created by getInstance.
     */
    public static void cinitclone() {
    }

    public static void clears() {
        // After this, the next getInstance call builds a new pool and a new lock.
        instance = null;
        lock = null;
    }
}
