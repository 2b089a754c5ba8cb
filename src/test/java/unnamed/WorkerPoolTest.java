/*
 * Checks the WorkerPool singleton. Tasks run on a pool thread; a task submitted while the test
 * holds the pool's lock still runs; stop from inside a task ends the worker; a size of zero is
 * refused with a message; and a task submitted before startPool never runs. Each test calls
 * clears() first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;

public class WorkerPoolTest {
    /**
     * The task counts this latch down, and the test waits on it with a timeout.
     */
    private final CountDownLatch ran = new CountDownLatch(1);
    /**
     * volatile, because the worker thread writes it and the test thread reads it.
     */
    private volatile Thread runner;
    private final PoolTask task = new PoolTask() {
        public void execute() {
            runner = Thread.currentThread();
            ran.countDown();
        }
    };

    @Before
    public void freshPool() {
        WorkerPool.clears();
    }

    @Test
    public void runsSubmittedTasksOnItsThread() throws Exception {
        WorkerPool.getInstance().startPool(1);
        WorkerPool.getInstance().submit(task);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), runner);
        WorkerPool.getInstance().stop();
    }

    @Test
    public void aSignalSentWhileTheWorkerIsNotWaitingIsNotLost() throws Exception {
        WorkerPool pool = WorkerPool.getInstance();
        java.lang.reflect.Field f = WorkerPool.class.getDeclaredField("lock");
        f.setAccessible(true);
        // The private static lock is fetched by reflection so the test can hold it while the pool
        // starts.
        Object lock = f.get(null);
        synchronized (lock) {
            // The worker's first pass finds no task and it stops at the lock, not yet waiting.
            // Two slots: the next submit finds one free while the first task may still hold its own.
            pool.startPool(2);
            Thread.sleep(300);
            pool.submit(task);
        }
        assertTrue(ran.await(5, TimeUnit.SECONDS));

        final CountDownLatch stopped = new CountDownLatch(1);
        // stop is called from inside a task, on the worker itself; the join below then confirms
        // the thread exits.
        pool.submit(new PoolTask() {
            public void execute() {
                WorkerPool.getInstance().stop();
                stopped.countDown();
            }
        });
        assertTrue(stopped.await(5, TimeUnit.SECONDS));
        runner.join(5000);
        assertFalse(runner.isAlive());
    }

    @Test
    public void refusesAPoolOfNoThreads() {
        try {
            // Zero is refused with a RuntimeException carrying the exact message checked below.
            WorkerPool.getInstance().startPool(0);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Size of pool cannot be less than or equal 0", e.getMessage());
        }
    }

    @Test
    public void dropsATaskSubmittedBeforeStartPool() throws Exception {
        WorkerPool.getInstance().submit(task);
        WorkerPool.getInstance().startPool(1);
        // Within 300 ms the early task must not have run.
        assertFalse(ran.await(300, TimeUnit.MILLISECONDS));
        WorkerPool.getInstance().stop();
    }
}
