/*
 * Holds one Future in a final field that is set once, at construction.
 */
package app.core.platform.internal.remote.internal;

public final class FutureHolder {
  public final Future future;

  public FutureHolder(Future future) {
    this.future = future;
  }
}
