package command;

import com.ixmelia.library.fun.constant.CommandCode;

import java.util.Calendar;

/**
 * 获取gps位置: asks the watch for the GPS points of one day.
 */
public class GpsProtocol {

    /**
     * Four bytes like the other day requests: CommandCode.GPS (0xDD), year minus 2000, month 1-12,
     * day.
     */
    public static byte[] buildGpsCommand(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        return new byte[]{CommandCode.GPS, (byte) (c.get(Calendar.YEAR) - 2000),
                (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH)};
    }
}
