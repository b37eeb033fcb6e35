/*
 * Byte constants for status codes, plus static checks that compare an existing code with an
 * incoming one. isConflictingState and isInvalidPair both return false when the existing code is
 * negative, or when it is unchanged and not 3 or 5. Past those guards, each method uses its own
 * per-code table.
 */
package codes2;

import status.StatusHolder;

public class StatusCodes {
    public static final byte CODE_0 = 0;
    public static final byte CODE_1 = 1;
    public static final byte CODE_10 = 10;
    public static final byte CODE_11 = 11;
    public static final byte CODE_2 = 2;
    public static final byte CODE_3 = 3;
    public static final byte CODE_4 = 4;
    public static final byte CODE_5 = 5;
    public static final byte CODE_6 = 6;
    public static final byte CODE_MINUS_1 = -1;
    public static final byte CODE_MINUS_2 = -2;
    public static final byte CODE_MINUS_3 = -3;
    public static final byte CODE_MINUS_4 = -4;

    /**
     * An incoming -1 or -2 conflicts with any non-negative existing code, so (0, -2) is true.
     * Repeats of 3 or 5 pass the first guard and reach the switch, where (3, 3) and (5, 5) both
     * return true.
     */
    public static boolean isConflictingState(int existing, int incoming) {
        if (isNegative(existing) || (existing != 3 && existing != 5 && existing == incoming)) {
            return false;
        }
        if (incoming == -2) return true;
        if (incoming == -1) return true;
        switch (existing) {
            case 0:
                return incoming == 10;
            case 1:
                return incoming == 6;
            case 2:
            case 3:
                return incoming == -3 || incoming == 3 || incoming == 5;
            case 5:
            case 6:
                return incoming == 2 || incoming == 5;
            case 10:
                return incoming == 11;
            case 11:
                return incoming == -4 || incoming == -3 || incoming == 1;
            default:
                return false;
        }
    }

    /**
     * An existing code from 1 to 6 paired with an incoming 10 or 11 is never invalid. Existing
     * codes without their own case, such as 0, 4, 10 and 11, return true once past the guards, so
     * (0, 1) is true while (2, 6) is false.
     */
    public static boolean isInvalidPair(int existing, int incoming) {
        if (existing != 3 && existing != 5 && existing == incoming) {
            return false;
        }
        if (isNegative(existing)) {
            return false;
        }
        if (existing >= 1 && existing <= 6 && incoming >= 10 && incoming <= 11) {
            return false;
        }
        switch (existing) {
            case 1:
                return incoming != 0;
            case 2:
                return incoming != 0 && incoming != 1 && incoming != 6;
            case 3:
                return incoming != 0 && incoming != 1 && incoming != 2 && incoming != 6;
            case 5:
                return incoming != 1 && incoming != 6;
            case 6:
                return incoming != 0 && incoming != 1;
            default:
                return true;
        }
    }

    public static boolean isNegative(int code) {
        return code < 0;
    }

    public static boolean isPositive(int code) {
        return code > 0;
    }

    public static boolean isZeroOrThree(StatusHolder status) {
        return status.getStatus() == 0 || status.getStatus() == 3;
    }
}
