/*
 * Holds a sport-status reply on BaseReceive: type and status as text plus a byte model, each set
 * and read on its own.
 */
package app.receive;

/**
 * 运动状态
 */
public class SportStatusReceive extends BaseReceive {
    public String sportType;
    public String sportStatus;
    /**
     * A signed byte, so it holds -128 to 127.
     */
    public byte sportModel;

    public byte getSportModel() {
        return sportModel;
    }

    public String getSportStatus() {
        return sportStatus;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportModel(byte sportModel) {
        this.sportModel = sportModel;
    }

    public void setSportStatus(String sportStatus) {
        this.sportStatus = sportStatus;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    @Override
    public String toString() {
        // Quotes both strings, so null ones print as 'null', and prints the model as a signed
        // number.
        return "SportStatusReceive{" +
                "sportType='" + sportType + '\'' +
                ", sportStatus='" + sportStatus + '\'' +
                ", sportModel=" + sportModel +
                '}';
    }
}
