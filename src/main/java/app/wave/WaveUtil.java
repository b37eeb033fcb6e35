package app.wave;

import java.util.List;

/**
 * Turns an ECG batch from the bus into the points WaveView draws.
 */
public class WaveUtil {

    public static float[] toWaveData(List<Float> data) {
        float[] points = new float[data.size()];
        for (int i = 0; i < points.length; i++) {
            Float value = data.get(i);
            points[i] = value == null ? 0f : value;
        }
        return points;
    }
}
