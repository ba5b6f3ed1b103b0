package unnamed;

public class StringUtils {
    /**
     * The whole number the text holds, its fraction cut off ("23.6" gives 23); 0 when it holds
     * none.
     */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
