/*
 * Holds a network type code and an availability flag, with accessors and a toString for logs.
 */
package network.state;

public class NetWorkStateModel {

    public int type;
    public boolean available;

    /**
     * Leaves type at 0 and available false.
     */
    public NetWorkStateModel(){}

    public NetWorkStateModel(int type, boolean available) {
        this.type = type;
        this.available = available;
    }

    @Override
    public String toString() {
        // For type 1 and available true this gives "NetWorkStateModel{type=1, available=true}".
        return "NetWorkStateModel{" +
                "type=" + type +
                ", available=" + available +
                '}';
    }

    public int getType() {
        return type;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setType(int type) {
        this.type = type;
    }
}
