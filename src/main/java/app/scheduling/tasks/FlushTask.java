/*
 * Runnable that postpones a call to its DelayState's flush until the task is executed.
 */
package app.scheduling.tasks;

public class FlushTask implements Runnable {
    public final DelayState owner;

    public FlushTask(DelayState owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.flush();
    }
}
