/*
 * A single unit of work; Screen submits itself as one to the worker pool.
 */
package unnamed;

public interface PoolTask
{
    void execute();
}
