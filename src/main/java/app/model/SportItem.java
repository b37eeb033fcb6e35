package app.model;

/**
 * One entry of a sport-mode table (SportType2, SportType3, SportCategory): the sport's name and
 * its code.
 */
public class SportItem {
    public final String name;
    public final byte code;

    public SportItem(String name, byte code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public byte getCode() {
        return code;
    }
}
