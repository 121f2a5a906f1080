/*
 * Empty ad error type; carries no fields or methods.
 */
package app.vendor.client.ads.api;

public class AdError {
}
