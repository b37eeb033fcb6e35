/*
 * Carries the user nickname as one String, null until setName is called.
 */
package app.receive;

/**
 * 配置用户昵称
 */
public class NameReceive extends BaseReceive {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
