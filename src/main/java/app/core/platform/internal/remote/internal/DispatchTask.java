/*
 * Wraps one dispatch call as a Runnable so it can run later on whatever thread executes it,
 * passing along the store and callback it was given.
 */
package app.core.platform.internal.remote.internal;

public final class DispatchTask implements Runnable {
   public final RequestParams params;
   public final DispatchService service;
   public final StateStore store;
   public final DispatchCallback callback;

   public DispatchTask(RequestParams params, DispatchService service, StateStore store, DispatchCallback callback) {
      this.params = params;
      this.service = service;
      this.store = store;
      this.callback = callback;
   }

   @Override
   public void run() {
      // Reads params.name and params.config only when run, not when the task is built.
      this.service.dispatch(this.params.name, this.params.config, this.store, this.callback);
   }
}
