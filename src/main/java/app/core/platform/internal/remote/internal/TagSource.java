/*
 * ValueSource whose get delegates to createTag, so every call yields a distinct RequestTag
 * instance.
 */
package app.core.platform.internal.remote.internal;

/** Gives a new tag on each call. */
public final class TagSource implements ValueSource<RequestTag> {
   public RequestTag createTag() {
      return new RequestTag();
   }

   @Override
   public RequestTag get() {
      return createTag();
   }
}
