/*
 * Wraps one string in a final field; NameSource reads it as a name.
 */
package app.sdk.core.internal.internal.model;

public class Value {
   public final String value;

   public Value(String value) {
      this.value = value;
   }
}
