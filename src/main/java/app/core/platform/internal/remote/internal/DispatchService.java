/*
 * Contract for dispatching a named request with its config, state store and callback.
 */
package app.core.platform.internal.remote.internal;

public interface DispatchService {
   void dispatch(String name, RequestConfig config, StateStore store, DispatchCallback callback);
}
