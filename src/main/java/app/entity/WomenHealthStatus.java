/*
 * Wraps a single int status with a getter, setter and toString. There is no no-argument
 * constructor, so every instance has to be given a status when it is created.
 */
package app.entity;

public class WomenHealthStatus {
    public int status;

    public WomenHealthStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "WomenHealthStatusBean{" +
                "status=" + status +
                '}';
    }
}
