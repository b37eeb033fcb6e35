/*
 * Carries two independent boolean flags about the camera action, both false until set; toString
 * prints both for logging.
 */
package app.receive;

public class CameraReceive extends BaseReceive {
    /**
     * The field and its getter share the name isPhotograph; setPhotograph writes this field and
     * leaves enterPhotograph untouched.
     */
    public boolean isPhotograph;
    public boolean enterPhotograph;

    public boolean isEnterPhotograph() {
        return enterPhotograph;
    }

    public boolean isPhotograph() {
        return isPhotograph;
    }

    public void setEnterPhotograph(boolean enterPhotograph) {
        this.enterPhotograph = enterPhotograph;
    }

    public void setPhotograph(boolean photograph) {
        isPhotograph = photograph;
    }

    @Override
    public String toString() {
        return "CameraReceive{" +
                "isPhotograph=" + isPhotograph +
                ", enterPhotograph=" + enterPhotograph +
                '}';
    }
}
