/*
 * Mutable holder for a single int that starts at 0, with a plain getter and setter.
 */
package unnamed;

public class ValueHolder {
    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
