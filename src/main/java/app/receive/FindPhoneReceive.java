/*
 * Carries the find-phone switch state as one boolean, false until setOpen(true); toString reports
 * it for logging.
 */
package app.receive;

/**
 * 查找手机开关
 */
public class FindPhoneReceive extends BaseReceive {
    public boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public String toString() {
        return "FindPhoneReceive{" +
                "isOpen=" + isOpen +
                '}';
    }
}
