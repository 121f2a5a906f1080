/*
 * Marker type with no members; here it serves as the required first argument of the ExtrasWrapper
 * constructor.
 */
package app.vendor.client.ads.api.mediation;

public interface MediationMarker {
}
