package unit.convert;

/**
 * Converts a value between its own unit, named by unit(), and a base unit.
 */
public interface UnitConverter {
    double toBase(double value);
    double fromBase(double value);
    String unit();
}
