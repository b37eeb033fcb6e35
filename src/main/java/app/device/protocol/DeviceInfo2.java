package app.device.protocol;

import app.receive.RateRange;
import app.base.BaseDataParser;
import com.ixmelia.library.fun.constant.CommandCode;

public class DeviceInfo2 extends BaseDataParser {

    //限制心率阀值 最大值，最小值，SPO2最小值    : 83 02 00 20 46 5A 58
	public int majorVersion;
	public int minorVersion ;

    /**
     * Only header 83 02 is decoded. v[2] is the minimum. v[3..4] form the maximum high byte first,
     * e.g. 20 46 -> 32*256 + 70 = 8262. Bytes are read unsigned. Other headers give an empty
     * RateRange.
     */
    public static RateRange parse(byte[] v) {
        RateRange rang = new RateRange();
        //限制心率阀值 最大值，最小值，SPO2最小值    : 83 02 00 20 46 5A 58
        if (v[0] == CommandCode.FUNCTION_LIST && v[1]==(byte)0x2) {
            rang.setMin(v[2] & 0xff);
            int max = 256*(v[3] & 0xff);
            max+=v[4] & 0xff;
            rang.setMax(max);
        }
        return rang;
    }


    public int getMajorVersion(){
        return majorVersion;
    }

    public int getMinorVersion(){
        return minorVersion;
    }

    public void setMajorVersion(int version){
        this.majorVersion = version;
    }

    public void setMinorVersion(int version){
        this.minorVersion = version;
    }
}
