/*
 * Empty image type in the media package, declaring nothing.
 */
package app.vendor.client.ads.api.media;

public class Image {
}
