/*
 * Marker interface for the store passed into DispatchService.dispatch; declares no methods.
 */
package app.core.platform.internal.remote.internal;

public interface StateStore {
}
