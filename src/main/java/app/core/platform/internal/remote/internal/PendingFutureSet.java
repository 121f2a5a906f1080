/*
 * Passes a set of Value future entries to FutureAggregate and adds a mutable complete flag.
 */
package app.core.platform.internal.remote.internal;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

import app.sdk.core.internal.internal.model.Value;

public final class PendingFutureSet extends FutureAggregate<Value> {
  /**
   * Read and write this only while synchronized on this instance.
   */
  @GuardedBy("this")
  public boolean complete;

  public PendingFutureSet(Set<FutureEntry<Value>> futures) {
    super(futures);
  }
}
