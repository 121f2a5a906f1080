/*
 * Builds a new Request on each get() call from a name, a config and a tag, each drawn from its own
 * supplier.
 */
package app.core.platform.internal.remote.internal;

public final class RequestProvider implements ObjectFactory {
   public final ValueSource<String> nameSupplier;
   public final ValueSource<RequestConfig> configSupplier;
   public final ValueSource<RequestTag> tagSupplier;

   public RequestProvider(ValueSource<String> nameSupplier, ValueSource<RequestConfig> configSupplier, ValueSource<RequestTag> tagSupplier) {
      this.nameSupplier = nameSupplier;
      this.configSupplier = configSupplier;
      this.tagSupplier = tagSupplier;
   }

   @Override
   public Object get() {
      // The name and tag sources are read through their concrete types rather than get()
      String name = ((NameSource) this.nameSupplier).owner.value;
      RequestConfig config = this.configSupplier.get();
      // Likewise requires a TagSource; createTag() runs once per get() call.
      RequestTag tag = ((TagSource) this.tagSupplier).createTag();
      return new Request(name, config, tag);
   }
}
