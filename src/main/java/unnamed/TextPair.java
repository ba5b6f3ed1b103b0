/*
 * Plain holder of two public, mutable strings that both start null.
 */
package unnamed;

/**
 * 文本对，包含两个文本字段
 */
public class TextPair {
    public String first;
    public String second;
}
