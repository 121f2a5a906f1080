/*
 * Immutable triple of colour channel values; the constructor stores each int exactly as given,
 * with no range check.
 */
package app.vendor.client.ads.api.mediation;

public final class RgbColor {
    public final int red;
    public final int green;
    public final int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
