/*
 * Mutable box for one int; withValue overwrites it and returns the same holder for chaining.
 */
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public IntHolder withValue(int value) {
        this.value = value;
        return this;
    }
}
