/*
 * Plain data holder with a numeric code, a text label and a level, and no behaviour.
 */
package unnamed;

public class ValueBean {
    public int code;
    public String label;
    public int level;
}
