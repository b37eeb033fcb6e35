/*
 * Carries the master switch state as one boolean, false until setEnabled(true).
 */
package app.receive;

/**
 * 总开关数据
 */
public class ToggleReceive extends BaseReceive {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
