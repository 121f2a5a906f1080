/*
 * Owns a single-thread executor, so tasks run strictly in submission order on one daemon thread
 * named "postbacks", which does not keep the process alive. It also lets tasks reach the SDK
 * through its sdk field.
 */
package lib.ads.impl.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs postbacks one after another on a background thread. */
public class PostbackQueue {
    public final CoreSdk sdk;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "postbacks");
        thread.setDaemon(true);
        return thread;
    });

    public PostbackQueue(CoreSdk sdk) {
        this.sdk = sdk;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
