/*
 * Integer min and max on BaseReceive, each set independently; nothing keeps min at or below max.
 */
package app.receive;

public class RateRange extends BaseReceive {
    public int min;
    public int max;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
