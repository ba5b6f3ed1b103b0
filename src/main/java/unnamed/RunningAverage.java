package unnamed;

/** Simple class to keep track of the average of a stream of values. */
public class RunningAverage {
    public float sum;
    public int count;

    public void add(float value) {
        sum += value;
        count++;

        // To prevent overflow, divide both values by 2 if count reaches max value.
        if (count == Integer.MAX_VALUE) {
            sum /= 2;
            count /= 2;
        }
    }

    public float average() {
        return count == 0 ? 0 : sum / count;
    }
}
