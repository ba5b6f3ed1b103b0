package unnamed;

import java.util.Random;

public class RandomNumberUtil {
    private static final Random RANDOM = new Random();

    /**
     * A random number of the given count of digits, the first of them not 0.
     */
    public static long randomDigits(int digits) {
        long low = 1;
        for (int i = 1; i < digits; i++) {
            low *= 10;
        }
        return low + (long) (RANDOM.nextDouble() * 9 * low);
    }
}
