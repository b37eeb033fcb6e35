package status;

/**
 * Anything that carries a status code; StatusCodes.isZeroOrThree reads it.
 */
public interface StatusHolder {
    int getStatus();
}
