/*
 * Immutable holder for a version's name, label, code, major and minor numbers. The two-argument
 * constructor sets all three numbers to 0.
 */
package bluetooth.events;

@SuppressWarnings({"unused"})
public class VersionInfo {
    public final String name;
    public final String label;
    public final int code;
    public final int major;
    public final int minor;

    public VersionInfo(String name, String label) {
        // Delegates to the full constructor, so code, major and minor all read 0 for versions
        // built this way.
        this(name, label, 0, 0, 0);
    }

    public VersionInfo(String name, String label, int code, int major, int minor) {
        this.name = name;
        this.label = label;
        this.code = code;
        this.major = major;
        this.minor = minor;
    }

    @SuppressWarnings("unused")
    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    @SuppressWarnings("unused")
    public String getLabel() {
        return label;
    }

    public int getMinor() {
        return minor;
    }

    public int getMajor() {
        return major;
    }
}
