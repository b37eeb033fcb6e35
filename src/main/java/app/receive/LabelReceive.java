/*
 * Carries the user signature text as one String, null until setLabel is called.
 */
package app.receive;

/**
 * 配置用户签名
 */
public class LabelReceive extends BaseReceive {
    public String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
