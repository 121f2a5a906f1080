/*
 * Generic supplier contract implemented by NameSource and TagSource.
 */
package app.core.platform.internal.remote.internal;

public interface ValueSource<T> {
   T get();
}
