package unnamed;

/**
 * Payloads that the weather server sends as Base64 + gzip JSON (the 45-day list, the typhoons).
 */
public class TyphoonConverter {

    /**
     * The JSON text of a Base64 + gzip payload; "" for an empty one.
     */
    public static String decode(String payload) {
        return CompressedStringUtils.decodeBase64Gzip(payload);
    }

    /**
     * The JSON list of active typhoons carried by TyphoonEntity.typhoon.
     */
    public static String convert(String typhoon) {
        return decode(typhoon);
    }
}
