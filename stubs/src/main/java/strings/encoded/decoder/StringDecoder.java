// Stand-in for the app's string decoder. It decodes nothing: it returns the key itself as text.
package strings.encoded.decoder;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long key) {
        return String.valueOf(key);
    }
}
