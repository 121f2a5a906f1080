/*
 * Supplies an Object on each get; implementations decide whether it is new or shared.
 */
package app.core.platform.internal.remote.internal;

public interface ObjectFactory {
   Object get();
}
