package request;

import com.ixmelia.library.fun.enumType.MeasureType;

/**
 * A measurement the phone starts or stops on the watch (ModeCodec.buildMode). The pages name the
 * on/off flag testing, measuring or isMeasuring and the item testingItem or measureType; each pair
 * of accessors reads and writes the same field.
 */
public class MeasureBean {
    public MeasureType type;
    /** true starts the measurement, false stops it. */
    public boolean enabled;

    public MeasureType getType() {
        return type;
    }

    public void setType(MeasureType type) {
        this.type = type;
    }

    public void setTestingItem(MeasureType type) {
        this.type = type;
    }

    public void setMeasureType(MeasureType type) {
        this.type = type;
    }

    public boolean isMeasuring() {
        return enabled;
    }

    public boolean getMeasuring() {
        return enabled;
    }

    public void setMeasuring(boolean measuring) {
        this.enabled = measuring;
    }

    public boolean getTesting() {
        return enabled;
    }

    public void setTesting(boolean testing) {
        this.enabled = testing;
    }
}
