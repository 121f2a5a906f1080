/*
 * Mutable holder for a Runnable target; the field can be swapped after construction.
 */
package app.scheduling.tasks;

public class DispatchHolder {
    public Runnable target;

    public DispatchHolder(Runnable target) {
        this.target = target;
    }
}
