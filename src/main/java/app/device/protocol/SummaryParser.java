/*
 * Builds the data-summary request and decodes its reply into three numbers.
 */
package app.device.protocol;

import app.date.ByteUtils;
import app.receive.TripleValue;
import app.base.BaseDataParser;

public class SummaryParser extends BaseDataParser {

    //1A 7f 12 6f f5 18 4f ff ff
    public static TripleValue parse(byte[] v) {
        TripleValue totalDetailBean = new TripleValue();
        // The reply needs at least 11 bytes: bytes 1-2 fill second, bytes 3-6 fill first and bytes
        // 7-10 fill third.
        totalDetailBean.setSecond(ByteUtils.twoBytesToInt(new byte[]{v[1], v[2]}));
        totalDetailBean.setFirst(ByteUtils.bytesToIntBigEndian(new byte[]{v[3], v[4], v[5], v[6]}));
        totalDetailBean.setThird(ByteUtils.bytesToIntBigEndian(new byte[]{v[7], v[8], v[9], v[10]}));
        return totalDetailBean;
    }

    //数据总览
    public static byte[] buildSummaryRequest() {
        return new byte[]{(byte) 0x3A};
    }
}
