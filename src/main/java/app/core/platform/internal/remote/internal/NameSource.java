/*
 * Adapts a Value to ValueSource<String>: each get returns the owner's final value string.
 */
package app.core.platform.internal.remote.internal;

import app.sdk.core.internal.internal.model.Value;

/** Gives the name that its owner holds. */
public final class NameSource implements ValueSource<String> {
   public final Value owner;

   public NameSource(Value owner) {
      this.owner = owner;
   }

   @Override
   public String get() {
      return owner.value;
   }
}
