/*
 * Holds one key/value String pair recorded during device pairing. Both values stay null until set,
 * and the two setters are independent.
 */
package app.receive;

/**
 * 记录设备配对时的Key
 */
public class PairReceive extends BaseReceive {
    public String key;
    public String value;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
