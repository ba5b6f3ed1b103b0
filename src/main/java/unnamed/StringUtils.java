package unnamed;

public class StringUtils {
    /**
     * The whole number the text holds, rounded as the home shows temperatures ("23.6" gives 24); 0
     * when it holds none.
     */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return (int) Math.round(Double.parseDouble(text.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
