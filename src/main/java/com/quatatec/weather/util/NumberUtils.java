/*
 * Lenient number parsing and rounding to one decimal place.
 */
package com.quatatec.weather.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /** 文本转 double，空或非数字为 0 */
    public static double getDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            // Surrounding spaces are allowed, so " 3.5 " gives 3.5, while "abc" gives 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 四舍五入保留一位小数 */
    public static double getDoubleDecimal1(double value) {
        // valueOf goes through the decimal string, so 1.05 becomes 1.1. NaN or infinity throws
        // NumberFormatException.
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}
