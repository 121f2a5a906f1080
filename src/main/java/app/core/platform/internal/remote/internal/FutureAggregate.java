/*
 * Groups a set of FutureEntry values, storing the given set as it is.
 */
package app.core.platform.internal.remote.internal;

import java.util.Set;

public class FutureAggregate<T> {
   public final Set<FutureEntry<T>> futures;

   public FutureAggregate(Set<FutureEntry<T>> futures) {
      this.futures = futures;
   }
}
