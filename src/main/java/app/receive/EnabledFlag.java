/*
 * Holds a single enabled value; unlike the receive types beside it, it extends no receive base
 * class.
 */
package app.receive;

/**
 * 通用的开关
 */
public class EnabledFlag {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
