/*
 * Three independent ints on BaseReceive, each defaulting to 0 and set with no ordering or range
 * check; the getters return them as stored.
 */
package app.receive;

public class TripleValue extends BaseReceive {
    public int first;
    public int second;
    public int third;

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
