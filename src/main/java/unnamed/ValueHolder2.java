/*
 * Mutable int box whose constructor value replaces the field's zero default.
 */
package unnamed;

public class ValueHolder2 {
    public int value = 0;

    public ValueHolder2(int value) {
        this.value = value;
    }
}
