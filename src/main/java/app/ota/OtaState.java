/*
 * Mutable snapshot of an update's progress: a numeric state, the file description, file path and
 * info, type, progress, total and index, a stop result, and an error object from the imported OTA
 * library. Setters return the same object so calls can be chained. The static constants name
 * values for the state, type and stop result fields, though nothing here enforces them.
 */
package app.ota;

import com.jieli.jl_bt_ota.model.base.BaseError;

public class OtaState {
    public String otaFileInfo;
    public int otaIndex;
    public String otaFilePath;
    public int stopResult;

    /**
     * The int default of zero means a new instance starts equal to STATE_IDLE.
     */
    public int state;
    public OtaFileMsg message;
    public float otaProgress;
    public BaseError error;
    public int otaTotal;
    public int otaType;
    public static final int STATE_IDLE = 0x00;
    public static final int STATE_PREPARING = 0x01;
    public static final int STATE_UPGRADING = 0x02;
    public static final int STATE_REBOOTING = 0x03;
    public static final int STATE_COMPLETE = 0x04;
    public static final int STATE_CANCELLED = 0x05;
    public static final int STATE_FAILED = 0x06;
    /**
     * otaType and stopResult also default to zero, which matches none of the TYPE_ or RESULT_
     * constants, so zero reads as unset for those fields.
     */
    public static final int TYPE_FILE = 0x01;
    public static final int TYPE_CONFIG = 0x02;
    public static final int TYPE_RESOURCE = 0x03;
    public static final int RESULT_SUCCESS = 0x01;
    public static final int RESULT_RETRY = 0x02;
    public static final int RESULT_ABORT = 0x03;
    public OtaState() {
    }

    /**
     * Fluent setters return this, so new
     * OtaState().setState(STATE_UPGRADING).setOtaType(TYPE_FILE) yields one object with both
     * fields set; no value check is applied.
     */
    public OtaState setState(int state) {
        this.state = state;
        return this;
    }

    public BaseError getError() {
        return this.error;
    }

    public OtaFileMsg getMessage() {
        return this.message;
    }

    public String getOtaFileInfo() {
        return this.otaFileInfo;
    }

    public String getOtaFilePath() {
        return this.otaFilePath;
    }

    public int getOtaIndex() {
        return this.otaIndex;
    }

    public float getOtaProgress() {
        return this.otaProgress;
    }

    public int getOtaTotal() {
        return this.otaTotal;
    }

    public int getOtaType() {
        return this.otaType;
    }

    public int getState() {
        return this.state;
    }

    public int getStopResult() {
        return this.stopResult;
    }

    public OtaState setError(BaseError baseError) {
        this.error = baseError;
        return this;
    }

    public OtaState setMessage(OtaFileMsg otaFileMsg) {
        this.message = otaFileMsg;
        return this;
    }

    public OtaState setOtaFileInfo(String str) {
        this.otaFileInfo = str;
        return this;
    }

    public OtaState setOtaFilePath(String str) {
        this.otaFilePath = str;
        return this;
    }

    public OtaState setOtaIndex(int i) {
        this.otaIndex = i;
        return this;
    }

    public OtaState setOtaProgress(float f) {
        this.otaProgress = f;
        return this;
    }

    public OtaState setOtaTotal(int i) {
        this.otaTotal = i;
        return this;
    }

    public OtaState setOtaType(int i) {
        this.otaType = i;
        return this;
    }

    public OtaState setStopResult(int i) {
        this.stopResult = i;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field. message is expanded through OtaFileMsg.toString, a null message or
        // error prints as null, and path and file info are wrapped in single quotes.
        return "OtaState{state=" + state + ", message=" + message + ", otaFilePath='" + otaFilePath + '\'' + ", otaType=" + otaType + ", otaProgress=" + otaProgress + ", stopResult=" + stopResult + ", error=" + error + ", otaTotal=" + otaTotal + ", otaIndex=" + otaIndex + ", otaFileInfo='" + otaFileInfo + '\'' + '}';
    }
}
