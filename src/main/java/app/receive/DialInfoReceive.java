/*
 * Holds watch face data reported by the device: two model strings, sync state and progress, and
 * the screen height and width.
 */
package app.receive;

/**
 * 设备返回的表盘数据
 */
public class DialInfoReceive extends BaseReceive {
    public String dialModel;
    public String dialModelType;
    public boolean isSyncEnded;//同步状态是否结束
    public int progress;//同步表盘文件进度
    public int height;
    public int width;

    /**
     * Takes height before width. Both are plain ints, so swapping the arguments silently stores
     * the dimensions crossed. The model strings stay null and progress stays 0 until their setters
     * run.
     */
    public DialInfoReceive(int height, int width) {
        this.height = height;
        this.width = width;
    }

    /**
     * Leaves height and width at 0 and both model strings null, for callers that fill every field
     * through setters.
     */
    public DialInfoReceive() {
    }

    public String getDialModel() {
        return dialModel;
    }

    public String getDialModelType() {
        return dialModelType;
    }

    public int getHeight() {
        return height;
    }

    public int getProgress() {
        return progress;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSyncEnded() {
        return isSyncEnded;
    }

    public void setDialModel(String dialModel) {
        this.dialModel = dialModel;
    }

    public void setDialModelType(String dialModelType) {
        this.dialModelType = dialModelType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSyncEnded(boolean syncEnded) {
        isSyncEnded = syncEnded;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Prints height and width first and quotes the two model strings, so an unset model
        // appears as 'null'.
        return "DialInfoReceive{" +
                "height=" + height +
                ", width=" + width +
                ", dialModel='" + dialModel + '\'' +
                ", dialModelType='" + dialModelType + '\'' +
                ", isSyncEnded=" + isSyncEnded +
                ", progress=" + progress +
                '}';
    }
}
