/*
 * Adds a RequestTag to the name and config kept by RequestParams; the tag is stored as passed.
 */
package app.core.platform.internal.remote.internal;

/** A request to dispatch, with the tag that tells it apart from others of the same name. */
public final class Request extends RequestParams {
   public final RequestTag tag;

   public Request(String name, RequestConfig config, RequestTag tag) {
      super(name, config);
      this.tag = tag;
   }
}
