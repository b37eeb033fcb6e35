package request;

/**
 * Current weather sent to the watch (ProfileModel.encodeWeather / encodeZkWeather): major is the
 * weather type, minor the temperature range, patch the temperature and text the city.
 */
public class ProfileInfo {
    public int major;
    public int minor;
    public int patch;
    public String text;

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    public String getText() {
        return text;
    }
}
