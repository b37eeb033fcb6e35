/*
 * Reports a data type name and an integer status for it.
 */
package app.receive;

/**
 * 数据状态
 */
public class InfoDataStatusReceive extends BaseReceive {
    public String type;//数据类型
    public int status;//数据状态

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints only type, so status never appears when this record is logged.
     */
    @Override
    public String toString() {
        return "InfoDataStatusReceive{" +
                "type='" + type + '\'' +
                '}';
    }
}
