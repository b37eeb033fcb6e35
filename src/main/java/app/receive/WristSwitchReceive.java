/*
 * Carries the raise-to-wake screen setting as one boolean, false until setEnabled(true).
 */
package app.receive;

/**
 * 设置抬手亮屏
 */
public class WristSwitchReceive extends BaseReceive {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
