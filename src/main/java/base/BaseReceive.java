package base;

/**
 * Root of the parsed replies in app.receive. success is set from the status byte of replies that
 * only acknowledge a command (0 means success).
 */
public class BaseReceive {
    public boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
