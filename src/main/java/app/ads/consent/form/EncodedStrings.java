/*
 * Mutable static state shared across the package; the three decoded strings are computed once when
 * the class initializes, and the byte arrays are the ASCII bytes of fixed literals.
 */
package app.ads.consent.form;

import java.nio.charset.StandardCharsets;

/** Encoded values, strings decoded at class load and feature flags. */
public class EncodedStrings {
    public static byte[] encodedKeyA = "ENCODED_KEY_A_PLACEHOLDER".getBytes(StandardCharsets.US_ASCII);

    public static byte[] encodedKeyB = "ENCODED_KEY_B_PLACEHOLDER".getBytes(StandardCharsets.US_ASCII);

    /**
     * Stays null until something assigns it, since there is no initializer.
     */
    public static String encodedKeyC;

    public static String encodedKeyD;

    public static String decodedKeyA = strings.encoded.decoder.StringDecoder.decode(-20167568585171L);

    public static String decodedKeyB = strings.encoded.decoder.StringDecoder.decode(-20442446492115L);

    public static String decodedKeyC = strings.encoded.decoder.StringDecoder.decode(-20536935772627L);

    public static boolean consentEnabled = true;

    public static boolean adsEnabled = true;

    public static int encodedKeyCount = 0;
}
