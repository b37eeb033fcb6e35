package app.receive;

/**
 * 实时测量回调数据
 */
public class RealTimeMeasureReceive extends BaseReceive {
    /**
     * Type and status are free strings. Any value, including null, is stored unchanged.
     */
    public String type;//测量类型
    public String status;//测量状态
    /**
     * Defaults to false until setOpen or a direct write changes it.
     */
    public boolean isOpen;

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RealTimeMeasureReceive{" +
                "type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", isOpen=" + isOpen +
                '}';
    }
}
