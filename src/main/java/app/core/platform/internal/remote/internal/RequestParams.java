/*
 * Holds a dispatch name and its RequestConfig in final fields; Request extends it with a tag.
 */
package app.core.platform.internal.remote.internal;

/** The name and config of one dispatch. */
public class RequestParams {
   public final String name;
   public final RequestConfig config;

   public RequestParams(String name, RequestConfig config) {
      this.name = name;
      this.config = config;
   }
}
