/*
 * Holds two mutable String values, first and second, with getters and setters; nothing checks for
 * null, so either may be null.
 */
package unnamed;

public class StringPair {

    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }


}
