/*
 * Empty base interface for mediation ads; declares no methods.
 */
package app.vendor.client.ads.api.mediation;

public interface MediationAdBase {
}
