/*
 * Carries one on/off value for the fully automatic switch, read and written through enabled.
 */
package app.receive;

/**
 * 配置全自动开关数据
 */
public class AutoSwitchReceive extends BaseReceive {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
