/*
 * Reports sync progress as an int together with an end flag; they default to 0 and false and are
 * set independently.
 */
package app.receive;

public class SyncProgressReceive extends BaseReceive {
    public boolean isEnd;
    public int progress;

    public int getProgress() {
        return progress;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
