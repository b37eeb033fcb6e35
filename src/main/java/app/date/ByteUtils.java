/*
 * Converts between Java primitives and byte arrays, hex strings, binary strings and text, mostly
 * for packing and unpacking binary frames. Methods with a fixed order say so in their name (BE,
 * LE, leBytes). charToBytes, shortToBytes, intToBytesNative, longToBytes and their native and
 * bytesTo counterparts follow isLittleEndian instead, so bytes written and read back on the same
 * machine round-trip. The read methods cut a fixed-size slice with subBytes and pass it to the
 * matching decoder, so a slice running past the array end decodes with zero padding. Hex parsing
 * comes in lenient, padded and strict variants that differ in how they treat odd length and bad
 * characters.
 */
package app.date;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 工具类 ByteUtil
 * <p>
 * 工具类的作用：单一/批量调用字节转换成二进制字符串，二进制字符串转换成单一字节/字节数组-等
 */

public class ByteUtils {

    /**
     * 2字节数组（高字节在前）转int值，高字节保留符号。
     */
    public static int twoBytesToInt(byte[] bt) {
        int new_int = 0;

        // The low byte is masked to 0..255 so its sign bit cannot spread into the upper bits.
        new_int = bt[1] & 0xff;

        // bt[0] is not masked, so its sign extends through the top bits: {0xFF,0x01} gives -256 |
        // 1 = -255, while {0x01,0x02} gives 258.
        new_int |= (bt[0] << 8);//向左位移8 位，拼接 0 和 1

        return new_int;
    }



    /**
     * 两个字节转成short（小端序）
     * 通过shift运算实现
     * @param b0 低字节
     * @param b1 高字节
     * @return 返回short
     */
    public static short bytesToShort(byte b0, byte b1) {
        // b1 keeps its sign and b0 is masked, and the cast keeps 16 bits: b0=0x34, b1=0x12 gives
        // 0x1234 = 4660.
        return (short) ((b1 << 8) | (b0 & 0xff));
    }

    /**
     * 字节数组转成int
     * 通过shift运算实现byte数组转int
     * 其实就是做的小端序转成我们代码会用到的类型
     * @param n 低字节在前的4字节数组
     * @return int值
     */
    public static int leBytesToInt(byte[] n) {
        // n[2] is shifted to the top and then unsigned-shifted down 8, so only its 8 bits land in
        // bits 16..23 with no sign bits. n[1] is masked after shifting and n[0] before. Example:
        // {0x78,0x56,0x34,0x12} gives 0x12345678.
        return ((n[3] << 24)|(n[2] << 24)>>>8)|((n[1]<<8)&0xff00)|((n[0])&0xff);
    }

    /**
     * 把单个字节转换成二进制字符串
     *
     * @param b
     * @return
     */
    public static String byteToBinary(byte b) {
        // Masking with 0xFF turns a negative byte into 128..255, so toBinaryString gives at most 8
        // digits; -1 gives 11111111.
        String binStr = Integer.toBinaryString(b & 0xFF);
        if (binStr.length() < 8) {
            // Left-pads with zeros to exactly 8 digits, so 5 gives 101, padded to 00000101. getBit
            // and getBits rely on this to index by bit position.
            binStr = "00000000".substring(0, 8 - binStr.length()) + binStr;
        }
        // Goes through Logger.logError, whose body is empty, so this call prints nothing.
        Logger.logError("把单个字节转换成二进制字符串", "ByteUtil ---byteToBin -- binStr:" + binStr);
        return binStr;
    }

    /**
     * 字节数组转换成十六进制字符串（大写），空数组返回空字符串
     */

    public static String bytesToHexUpper(byte[] src) {
        StringBuilder out = new StringBuilder();
        // Null or empty input skips the loop and returns an empty string rather than null.
        if (!isEmpty(src)) {
            for (int i = 0; i < src.length; i++) {
                // %02X on a Byte prints its unsigned 8-bit value, so -1 becomes FF and 10 becomes
                // 0A.
                out.append(String.format("%02X", src[i]));
            }
        }
        return out.toString();
    }


    /**
     * 字节数组转换成十六进制字符串(去除空格隔开)
     *
     * @param bs byte[]
     * @return String
     */
    public static String bytesToHex(byte[] bs) {
        // Unlike bytesToHexUpper, a null input gives null; an empty array gives an empty string.
        if (bs == null)
            return null;
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < bs.length; n++) {
            // Digits are lower case: {0x0A,(byte)0xFF} gives 0aff.
            sb.append(String.format("%02x", bs[n] & 0xff));
        }
        return sb.toString();
    }


    /**
     * 将4字节的byte数组按大端(BE)转换成int值
     */

    public static int bytesToIntBigEndian(byte[] bRefArr) {
        // bRefArr[0] is the most significant byte. Each byte is masked before shifting, so the
        // parts never overlap and the sum equals an OR. A top byte of 0x80 or more makes the
        // result negative: {0xFF,0xFF,0xFF,0xFE} gives -2.
        return (bRefArr[3] & 0xFF) + ((bRefArr[2] & 0xFF) << 8) + ((bRefArr[1] & 0xFF) << 16) + ((bRefArr[0] & 0xFF) << 24);
    }

    /*
    程序中经常需要将无符号整型数与byte数组之间作转换，这在通信程序中是常有的事。    */

    /**
     * 将4字节的byte数组（大端）转换为无符号整型数
     */
    public static long bytesToUnsignedInt(byte[] bt) {
        // Widening to long before the 24-bit shift keeps the top byte positive, so
        // {0xFF,0xFF,0xFF,0xFE} gives 4294967294 instead of -2.
        return ((long)(bt[3] & 0xFF)) + ((long)(bt[2] & 0xFF) << 8) + ((long)(bt[1] & 0xFF) << 16) + ((long)(bt[0] & 0xFF) << 24);

    }

    /*就是int类型会产生负数   转ushort同理*/


    /**
     * 将2字节的byte数组（大端）转换为无符号short值
     */
    public static int bytesToUnsignedShort(byte[] bt) {
        // Returned as int so that 32768..65535 stay positive: {0xFF,0xFE} gives 65534.
        return (bt[1] & 0xFF) + ((bt[0] & 0xFF) << 8);

    }


    /**
     * 字节数组转成short
     * 通过shift运算实现byte数组转short
     * 其实就是做的小端序转成我们代码会用到的类型
     * @param n 低字节在前的2字节数组
     * @return short值
     */
    public static short leBytesToShort(byte[] n) {
        // n[1] supplies the high byte with its sign, so {0xFE,0xFF} gives -2 after the short cast.
        return (short)((n[1]<<8)|((n[0])&0xff));
    }

    /**
     * bytes转换成集合（每个字节按无符号值）
     * @param data
     * @return*/
    public static List<Integer> bytesToIntList(byte[] data){
        // Null input yields an empty list, not null. Each element is 0..255, so -1 is stored as
        // 255.
        List<Integer> result = new ArrayList<>();
        if(data != null){
            for(int i=0; i < data.length; ++i){
                result.add(data[i] & 0xFF);
            }
        }
        return result;
    }


    /**
     * Lower-case digit table indexed by a nibble 0..15, shared by bytesToHexChars, byteToHex and
     * bytesToHexSpaced.
     */
    public static final char[] hexArray = "0123456789abcdef".toCharArray();

    /**
     * 字节数组转换成十六进制字符串（小写），通过字符数组实现
     *
     * @param bytes byte[]
     * @return String
     */
    public static String bytesToHexChars(byte[] bytes) {
        // The output is exactly two characters per input byte; a null array throws here.
        char[] hexChars = new char[bytes.length * 2];
        int v;
        int j = 0;
        for (byte byt : bytes) {
            v = byt;
            if (v < 0) {
                // Adding 256 maps -128..-1 onto 128..255, so v/16 and v%16 both stay in 0..15; -1
                // becomes 255, giving ff.
                v += 256;
            }
            //必须先赋值以后再自增长
            hexChars[j++] = hexArray[v / 16];

            hexChars[j++] = hexArray[v % 16];
        }

        return new String(hexChars);
    }


    /*
     * 字节转换成十六进制字符串
     */
    public static String byteToHex(byte byt) {
        int v = byt;

        char[] hexChars = new char[2];

        // Same mapping as bytesToHexChars: (byte)0xA5 is -91, plus 256 is 165, giving a5 from
        // 165/16=10 and 165%16=5.
        if (v < 0)
        	v += 256;
        hexChars[0] = hexArray[v / 16];
        hexChars[1] = hexArray[v % 16];

        return new String(hexChars);
    }

    /**
     * 字节数组转成十六进制String字符串(空格区分)
     * @param bytes byte[]
     * @return String
     */
    public static String bytesToHexSpaced(byte[] bytes) {
        int v;
        int j = 0;
        // hexChars is only filled as scratch alongside the buffer; the returned text comes from
        // stuBuffer.
        char[] hexChars = new char[bytes.length*2];
        StringBuffer stuBuffer = new StringBuffer();
        try {
            for (byte byt : bytes) {
                v = byt;
                if (v < 0) {
                    v += 256;
                }
                //必须先赋值以后再自增长
                hexChars[j++] = hexArray[v / 16];

                stuBuffer.append(hexChars[j-1]);

                hexChars[j++] = hexArray[v % 16];
                stuBuffer.append(hexChars[j-1]);
                // Every byte, the last included, is followed by one space, so {0x01,(byte)0xAB}
                // gives "01 ab " with a trailing space.
                stuBuffer.append(" ");//用空格隔开
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stuBuffer.toString();
    }




    public static byte hexCharToByte(char ch) {
       // Only 0-9 and upper-case A-F are found. Any other character, lower case included, has
       // index -1, which becomes the byte -1; hexStringToBytesStrict checks for that negative
       // value.
       return (byte) "0123456789ABCDEF".indexOf(ch);
    }

    /**
     * Returns the char's 16-bit value as big-endian bytes. B starts empty, so an exception leaves
     * an empty array.
     */
    public static byte[] charToHexBytes(char ch){byte[] B=new byte[]{};
    try {
	    // 'A' gives "41", one byte, which is padded to {0x00,0x41}. A hex form of odd length, such
	    // as "a" for a newline, gets a leading "0" first.
	    int c=(int)ch;String c_string=Integer.toHexString(c);byte[] bi= hexStringToBytesPadded(c_string);
	     // The padded hex parse gives one byte for chars below 0x100 and two above, for example
	     // 0x4E2D gives {0x4E,0x2D}. Padding the one-byte case below makes every char produce two
	     // bytes.
	     B=bi;
	    if(bi!=null && bi.length>0 && bi.length==1){byte[] bi2=new byte[]{0,bi[0]}; B=bi2; }//the byte is 0-255,so every byte match with a char(ASCII码字符)
	 } catch (Exception e) { e.printStackTrace();}
    return B;
    }

    /**
     * Arrays.copyOf builds a new array of the combined length holding array1 followed by zeros,
     * and array2 is then copied over those zeros; neither input changes. {1,2} and {3} give
     * {1,2,3}.
     */
    public static byte[] concatBytes(byte[] array1, byte[] array2) {
        byte[] results = Arrays.copyOf(array1, array1.length + array2.length);//扩展某个字节数组的长度
        System.arraycopy(array2, 0, results, array1.length, array2.length);//copy数组给定范围的值到另一个数组中
        return results;
    }

    /**
     * Always returns exactly length bytes, and slots past the source end stay 0: array {1,2,3},
     * start 2, length 3 gives {3,0,0}. The read methods depend on this fixed size.
     */
    public static byte[] subBytes(byte[] array, int start, int length) {
        byte[] results = new byte[length];//初始化length 大小的byte数组
        int j = 0;
        for (int i = start; i < array.length && j < length; i++, j++) {
            results[j] = array[i];
        }
        return results;
    }

    /**
     * 取字节中第index位（从最高位算起）的值，index不小于8时返回null
     */
    public static Integer getBit(byte b, int index) {
        // Index 0 is the most significant bit: for b = 0x80, getBit(b,0) is 1 and getBit(b,7) is
        // 0.
        if (index >= 8) {
            return null;
        }
        return Integer.parseInt(String.valueOf(byteToBinary(b).charAt(index)));
    }

    /**
     * 取字节中从start到end位（含，从最高位算起）组成的数值，参数不合法时返回null
     */
    public static Integer getBits(byte b, int start, int end) {
        // start must be strictly less than end, so a single bit cannot be read here; getBit covers
        // that case.
        if (start < 8 && end < 8 && start < end) {
            // substring's end is exclusive, hence end + 1: b = 0xB4 (10110100) with start 0 and
            // end 3 reads 1011, which is 11.
            return Integer.parseInt(byteToBinary(b).substring(start, end + 1), 2);
        }
        return null;
    }

    /**
     * char占2个字节，按本机字节序转换成2字节数组
     *
     * @param c char value
     * @return byte[] 2 byte
     */
    public static byte[] charToBytes(char c) {
        byte[] buf = new byte[2];
        if (isLittleEndian()) {//LE 小端序，低位字节存放到低地址（高位字节存放到高地址）
            buf[0] = (byte) c;//强制的话默认char取的低位
            buf[1] = (byte) (c >> 8);//char是2字节，强转的话默认取低位
        } else {
            buf[1] = (byte) c;
            buf[0] = (byte) (c >> 8);
        }
        return buf;
    }

    /**
     * @param n double value
     * @return byte[] length 8
     */
    public static byte[] doubleToBytes(double n) {
        // Encodes the IEEE 754 bit pattern in native order; bytesToDouble reverses it on a host
        // with the same byte order.
        return longToBytes(Double.doubleToLongBits(n));
    }


    public static byte[] floatToBytes(float n) {
        // Float bits in native order, read back by bytesToFloat.
        return intToBytesNative(Float.floatToIntBits(n));
    }


    public static byte[] intToBytesNative(int x) {
        byte[] bytes = new byte[4];
        if (isLittleEndian()) {
            // Each byte is masked out and shifted down. The arithmetic shift of the 0xFF000000
            // part sign-extends, but the byte cast keeps only the low 8 bits.
            bytes[0] = (byte) (x & 0xFF);
            bytes[1] = (byte) ((x & 0xFF00) >> 8);
            bytes[2] = (byte) ((x & 0xFF0000) >> 16);
            bytes[3] = (byte) ((x & 0xFF000000) >> 24);
        } else {
            // Big-endian hosts get the mirror layout, with bytes[0] holding the most significant
            // byte.
            bytes[3] = (byte) (x & 0xFF);
            bytes[2] = (byte) ((x & 0xFF00) >> 8);
            bytes[1] = (byte) ((x & 0xFF0000) >> 16);
            bytes[0] = (byte) ((x & 0xFF000000) >> 24);
        }
        return bytes;
    }

    /**
     * int转换成byte数组，低字节在前，即小端模式-该数字的低位字节地址低，高位字节地址高
     * @param value
     * @return
     */
    public static byte[] intToBytesLE(int value)
    {
        int len = 4;
        byte[] b = new byte[len];
        for(int  i = 0; i < len; i ++)
        {
            // Byte i holds bits 8i..8i+7 whatever the host order: 0x12345678 gives
            // {0x78,0x56,0x34,0x12}, which leBytesToInt turns back into the same int.
            b[i] = (byte) ((value >> (8 * i)) & 0xFF);
        }
        return b;
    }

    /**
     * int转换成byte数组，低字节在前

     * @param value
     * @return
     */
    public static byte[] intToBytesLowFirst(int value)
    {
        int len = 4;
        byte[] b = new byte[len];
        for(int  i = 0; i < len; i ++)
        {
            // Same loop as intToBytesLE, so both give identical bytes.
            b[i] = (byte) ((value >> (8 * i)) & 0xFF);
        }
        return b;
    }

    /**
     * long按本机字节序转换成8字节数组
     *
     * @param l value
     * @return byte[] 8
     */

    public static byte[] longToBytes(long l) {
        byte[] buf = new byte[8];
        if (isLittleEndian()) {
            // On a little-endian host buf[0] holds the lowest byte; on a big-endian host buf[7]
            // does. bytesToLong reads the same layout back.
            buf[0] = (byte) (l & 0xFF);
            buf[1] = (byte) ((l >> 8) & 0xFF);
            buf[2] = (byte) ((l >> 16) & 0xFF);
            buf[3] = (byte) ((l >> 24) & 0xFF);
            buf[4] = (byte) ((l >> 32) & 0xFF);
            buf[5] = (byte) ((l >> 40) & 0xFF);
            buf[6] = (byte) ((l >> 48) & 0xFF);
            buf[7] = (byte) ((l >> 56) & 0xFF);
        } else {
            buf[7] = (byte) (l & 0xFF);
            buf[6] = (byte) ((l >> 8) & 0xFF);
            buf[5] = (byte) ((l >> 16) & 0xFF);
            buf[4] = (byte) ((l >> 24) & 0xFF);
            buf[3] = (byte) ((l >> 32) & 0xFF);
            buf[2] = (byte) ((l >> 40) & 0xFF);
            buf[1] = (byte) ((l >> 48) & 0xFF);
            buf[0] = (byte) ((l >> 56) & 0xFF);
        }
        return buf;
    }


    /**
     * return UTF8 code     <b>NOT 16 Unicode</b>
     *
     * @param str
     * @return
     */
    public static byte[] stringToUtf8Bytes(String str) {
        // UTF-8 is a standard charset on every JVM, so the lookup cannot fail; a null str throws.
        return str.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * byte[] to 32bit integer, native byte order
     *
     * @param bytes length at least 4
     * @return int value
     */
    public static int nativeBytesToInt(byte[] bytes) {
        int val = 0;
        if (isLittleEndian()) {
            // Each byte is shifted and then masked to its own 8-bit lane, so sign bits from a
            // lower byte never overwrite higher lanes. Mirrors intToBytesNative, so a round trip
            // on one host restores the value.
            val = ((((int) bytes[0]) & 0xFF));
            val |= ((((int) bytes[1]) << 8) & 0xFF00);
            val |= ((((int) bytes[2]) << 16) & 0xFF0000);
            val |= ((((int) bytes[3]) << 24) & 0xFF000000);
        } else {
            val = ((((int) bytes[3]) & 0xFF));
            val |= ((((int) bytes[2]) << 8) & 0xFF00);
            val |= ((((int) bytes[1]) << 16) & 0xFF0000);
            val |= ((((int) bytes[0]) << 24) & 0xFF000000);
        }
        return val;
    }

    /**
     * stringToBytes
     * use as below:
     * bytesToString(stringToBytes("some string", "UTF8"), "UTF16LE")
     *
     * @param data
     * @param charset
     * @return
     */
    public static byte[] stringToBytes(String data, String charset) {
        // An unknown or malformed charset name makes Charset.forName throw
        // UnsupportedCharsetException or IllegalCharsetNameException.
        return data.getBytes(Charset.forName(charset));
    }

    /**
     * 字节数组中取整有符号型数
     *
     * @param bRefArr
     * @param offset
     * @return
     */
    public static int readInt(byte[] bRefArr, int offset) {
        // Takes a 4-byte slice at offset through subBytes, so bytes missing near the end read as
        // 0, then decodes it in native order.
        return ByteUtils.nativeBytesToInt(ByteUtils.subBytes(bRefArr, offset, 4));
    }

    /**
     * short to bytes
     *
     * @param s value
     * @return byte[] 2
     */
    public static byte[] shortToBytes(short s) {
        byte[] buf = new byte[2];
        if (isLittleEndian()) {
            // Native order as in the other ToBytes methods; nativeBytesToShort reads it back.
            buf[0] = (byte) (s & 0xFF);
            buf[1] = (byte) ((s & 0xFF00) >> 8);
        } else {
            buf[1] = (byte) (s & 0xFF);
            buf[0] = (byte) ((s & 0xFF00) >> 8);
        }
        return buf;
    }

    public static byte[] shortToBytesBE(short s) {
        byte[] buf = new byte[2];
            // Always big-endian regardless of host: 0x1234 gives {0x12,0x34}.
            buf[0] = (byte) ((s & 0xFF00) >> 8);
            buf[1] = (byte) (s & 0xFF);
            return buf;
    }

    /**
     * to 64bit integer, native byte order
     *
     * @param bytes length at least 8
     * @return long value
     */
    public static long bytesToLong(byte[] bytes) {
        long val = 0;
        if (isLittleEndian()) {
            // Casting to long before shifting makes shifts of 32 to 56 bits work; the masks strip
            // the sign extension each byte gets from the cast.
            val = ((((long) bytes[0]) & 0x00000000000000FFL));
            val |= ((((long) bytes[1]) << 8) & 0x000000000000FF00L);
            val |= ((((long) bytes[2]) << 16) & 0x0000000000FF0000L);
            val |= ((((long) bytes[3]) << 24) & 0x00000000FF000000L);
            val |= ((((long) bytes[4]) << 32) & 0x000000FF00000000L);
            val |= ((((long) bytes[5]) << 40) & 0x0000FF0000000000L);
            val |= ((((long) bytes[6]) << 48) & 0x00FF000000000000L);
            val |= ((((long) bytes[7]) << 56) & 0xFF00000000000000L);
        } else {
            val = ((((long) bytes[7]) & 0x00000000000000FFL));
            val |= ((((long) bytes[6]) << 8) & 0x000000000000FF00L);
            val |= ((((long) bytes[5]) << 16) & 0x0000000000FF0000L);
            val |= ((((long) bytes[4]) << 24) & 0x00000000FF000000L);
            val |= ((((long) bytes[3]) << 32) & 0x000000FF00000000L);
            val |= ((((long) bytes[2]) << 40) & 0x0000FF0000000000L);
            val |= ((((long) bytes[1]) << 48) & 0x00FF000000000000L);
            val |= ((((long) bytes[0]) << 56) & 0xFF00000000000000L);
        }

        return val;
    }

    /**
     * bool to byte
     * 1 - true
     * 0 - false
     *
     * @param value
     * @return
     */
    public static byte[] booleanToBytes(boolean value) {
        byte[] bool = new byte[1];
        // One byte, 1 or 0; bytesToBoolean treats any non-zero first byte as true.
        bool[0] = (byte) (value ? 1 : 0);
        return bool;
    }

    public static long readLong(byte[] bRefArr, int offset) {
        // An 8-byte slice at offset, zero-padded past the end, decoded in native order.
        return ByteUtils.bytesToLong(ByteUtils.subBytes(bRefArr, offset, 8));
    }

    /**
     * 截取拷贝字节数组指定范围的值
     *
     * @param bt
     * @param bgn
     * @param end
     * @return
     */
    public static byte[] copyRange(byte[] bt, int bgn, int end) {
        byte[] outcome = null;
        // Both bounds are inclusive and must lie inside the array with bgn <= end. Any violation
        // returns null instead of throwing.
        if (bt == null) {
            return null;
        }
        if (bgn < 0 || bgn >= bt.length) {
            return null;
        }
        if (end < 0 || end >= bt.length) {
            return null;
        }
        if (bgn > end) {
            return null;
        }
        // The length is end - bgn + 1 because end is inclusive: bt {1,2,3,4}, bgn 1, end 2 gives
        // {2,3}, and bgn == end gives one byte.
        outcome = new byte[end - bgn + 1];
        for (int i = bgn; i <= end; i++) {
            outcome[i - bgn] = bt[i];
        }
        return outcome;
    }

    /**
     * byte[] to short, native byte order
     *
     * @param bytes length at least 2
     * @return short value
     */
    public static short nativeBytesToShort(byte[] bytes) {
        int val;
        if (isLittleEndian()) {
            // Same layout as shortToBytes, so a round trip on one host restores the value.
            val = ((((int) bytes[0]) & 0x000000FF));
            val |= ((((int) bytes[1]) << 8) & 0x0000FF00);
        } else {
            val = ((((int) bytes[1]) & 0x000000FF));
            val |= ((((int) bytes[0]) << 8) & 0x0000FF00);
        }
        return (short) val;

    }

    /**
     * hexStringToBytes
     *
     * @param hexData
     * @return
     */
    public static byte[] hexStringToBytes(String hexData) {
        // Null stays null, and an empty string gives an empty array.
        if (hexData == null) {
            return null;
        }
        if (hexData.length() == 0) {
            return new byte[]{};
        }
        // Integer division drops a trailing odd character, so "ABC" gives {0xAB}.
        int len = hexData.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // Upper and lower case both parse. A non-hex pair makes Integer.parseInt throw
            // NumberFormatException, and values above 127 wrap in the cast, so FF gives -1.
            result[i] = (byte) Integer.parseInt(hexData.substring(pos, pos + 2), 16);
        }
        return result;
    }

    /**
     * 字节数组中取整有符号型数
     *
     * @param bRefArr
     * @param offset
     * @return
     */
    public static short readShort(byte[] bRefArr, int offset) {
        // A 2-byte slice through subBytes, decoded in native order as a signed short.
        return ByteUtils.nativeBytesToShort(ByteUtils.subBytes(bRefArr, offset, 2));
    }

    /**
     * 严格校验十六进制字符串转为字节数组
     *
     * @param data
     * @return
     */
    public static byte[] hexStringToBytesStrict(String data) {
        // Returns null for null, empty, odd-length or non-hex input, so a caller gets either a
        // full conversion or null.
        if (data == null || data.equals("")) {
            return null;
        }
        if (data.length() % 2 != 0) {
            return null;
        }
        // Upper-casing lets lower-case input pass hexCharToByte, which only knows 0-9 and A-F.
        String newData = data.toUpperCase();
        int len = newData.length() / 2;
        byte[] bytes = new byte[len];
        char[] hexChars = newData.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            int hi = hexCharToByte(hexChars[pos]);
            int lo = hexCharToByte(hexChars[pos + 1]);
            // hexCharToByte gives -1 for any character outside its table.
            if (hi < 0 || lo < 0) {
                return null;
            }
            // hi fills the upper nibble: "7f" becomes 7F, so hi is 7, lo is 15 and the byte is
            // 0x7F.
            bytes[i] = (byte) (hi << 4 | lo);
        }
        return bytes;
    }

    public static String bytesToUtf8String(byte[] data) {
        // new String with a Charset replaces invalid UTF-8 sequences with U+FFFD rather than
        // throwing.
        return new String(data, Charset.forName("UTF-8"));
    }

    public static byte[] hexToBytes(String data) {
        // Character.digit accepts either case. An odd length makes the last charAt(i + 1) throw
        // StringIndexOutOfBoundsException, and a non-hex character yields digit -1 without raising
        // an error.
        int len = data.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // The shifted high nibble is added to the low nibble: "a5" gives 10*16+5 = 165, cast
            // to -91.
            bytes[i / 2] = (byte) ((Character.digit(data.charAt(i), 16) << 4)
                    + Character.digit(data.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static String bytesToString(byte[] data, String charset) {
        // Reverse of stringToBytes; the same charset name must be used on both sides for text to
        // round-trip.
        return new String(data, Charset.forName(charset));
    }

    /**
     * hexStringToBytesPadded
     * if the hex string length is odd, a leading "0" is added before converting
     *
     * @param data hex string
     * @return byte array, null if data is null or empty
     */
    public static byte[] hexStringToBytesPadded(String data) {
        if (data == null || data.equals("")) {
            return null;
        }
        String newData = data.toUpperCase();
        // An odd length gets a leading zero so the last digit stays in a low nibble: "abc" becomes
        // 0ABC and gives {0x0A,0xBC}.
        if (newData.length() % 2 != 0) {
            newData = "0".concat(newData);
        }
        int len = newData.length() / 2;
        byte[] bytes = new byte[len];
        char[] hexChars = newData.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // Unlike the strict variant, characters outside 0-9 and A-F are not rejected, and the
            // byte is built from hexCharToByte's -1 for them.
            bytes[i] = (byte) (hexCharToByte(hexChars[pos]) << 4 | hexCharToByte(hexChars[pos + 1]));
        }
        return bytes;
    }

    /**
     * Checks if is empty.
     *
     * @param src the src
     * @return true, if is empty
     */
    public static boolean isEmpty(byte[] src) {
        // Null and zero-length arrays both count as empty.
        if (src == null || src.length == 0) {
            return true;
        }
        return false;
    }

    /**
     * Checks if is little endian.
     *
     * @return true, if is little endian
     */
    public static boolean isLittleEndian() {//因为有大小端之分所以导致了十六进制转换的实现不同
        // ByteOrder.nativeOrder is fixed for the running JVM, so every native-order method here
        // takes the same branch within one process.
        return ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;//当不同的string或byte处理时就要注意有无大小端的问题
    }

    /**
     * 解析一段示例数据并打印心率和步数
     */
    public static void printHeartRateSample(String[] args) {
        // Fixed sample: data[2] is the heart rate, and data[3] and data[4] form the step count
        // high byte first. This prints 20 and 32*256+32 = 8224.
        byte[] data = {-125, 2, 20, 32, 32};
        byte heartRate = data[2];
        int stepsHigh = data[3] << 8;
        byte stepsLow = data[4];
        System.out.println("心率为" + (int) heartRate + " 步数为" + (stepsHigh + stepsLow));
    }

    /**
     * 读取输入流全部内容，读取出错时返回已读到的部分
     */
    public static byte[] inputStreamToBytes(InputStream stream) {
        // Reads up to 4096 bytes per call until read returns -1. An IOException stops the loop,
        // and the bytes read so far are returned. The stream is not closed here, so the caller
        // keeps ownership of it.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                int read = stream.read(buffer);
                if (-1 == read) {
                    break;
                }
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output.toByteArray();
    }

    /**
     * 字符串转换成\\u形式的unicode转义字符串
     */
    public static String stringToUnicode(String str) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            // Each UTF-16 char, not each code point, gets one escape, so a character outside the
            // Basic Multilingual Plane gives two escapes for its surrogate pair. "A" becomes a
            // backslash, u and 0041.
            buffer.append(String.format("\\u%04x", (int) str.charAt(i)));
        }
        return buffer.toString();
    }

    /**
     * Checksum.
     *
     * @param src the src
     * @return the byte[]
     */
    public static byte[] checksum(byte[] src) {
        // Bytes are summed as signed values, so 0x80..0xFF subtract from the sum; a null array
        // throws.
        int checksum = 0;
        for (int i = 0; i < src.length; i++) {
            checksum += src[i];
        }
        // Only a sum above 255 is negated by two's complement before the low 8 bits are kept.
        // {0x01,0x02} gives 0x03, while {0x7F,0x7F,0x7F} sums to 381, negates to -381 and yields
        // 0x83.
        if (checksum > 255) {
            checksum = (~checksum) + 1;
        }
        return new byte[]{(byte) (checksum & 0xFF)};
    }

    /**
     * Bytes to boolean.
     *
     * @param value the value
     * @return true, if successful
     */
    public static boolean bytesToBoolean(byte[] value) {
        // Only the first byte counts, and any non-zero value is true; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return value[0] != 0;
    }


    /**
     * 字节数组中取boolean型
     *
     * @param bRefArr
     * @param firstIndex
     * @return
     */
    public static boolean readBoolean(byte[] bRefArr, int firstIndex) {
        // A one-byte slice, so a firstIndex past the end reads the zero padding and gives false.
        return ByteUtils.bytesToBoolean(ByteUtils.subBytes(bRefArr, firstIndex, 1));
    }

    /**
     * Bytes to char.
     *
     * @param value the value
     * @return the char
     */
    public static char bytesToChar(byte[] value) {
        int val;
        if (isLittleEndian()) {
            // Native order as in nativeBytesToShort, but the result is cast to char, so it is
            // unsigned 0..65535.
            val = ((((int) value[0]) & 0x000000FF));
            val |= ((((int) value[1]) << 8) & 0x0000FF00);
        } else {
            val = ((((int) value[1]) & 0x000000FF));
            val |= ((((int) value[0]) << 8) & 0x0000FF00);
        }
        return (char) val;
    }


    /**
     * 字节数组中取char字符型
     *
     * @param bRefArr
     * @param offset
     * @return
     */
    public static char readChar(byte[] bRefArr, int offset) {
        // A 2-byte slice at offset, zero-padded past the end.
        return ByteUtils.bytesToChar(ByteUtils.subBytes(bRefArr, offset, 2));
    }

    /**
     * Bytes to double.
     *
     * @param value the value
     * @return the double
     */
    public static double bytesToDouble(byte[] value) {
        // Expects at least 8 bytes in native order, matching doubleToBytes.
        return Double.longBitsToDouble(bytesToLong(value));
    }


    /**
     * 获取八字节浮点双精度
     *
     * @param bRefArr
     * @param firstIndex
     * @return
     */
    public static double readDouble(byte[] bRefArr, int firstIndex) {
        // Same decoding as bytesToDouble, applied to an 8-byte slice.
        return Double.longBitsToDouble(ByteUtils.bytesToLong(ByteUtils.subBytes(bRefArr, firstIndex, 8)));
    }

    /**
     * Bytes to float.
     *
     * @param value the value
     * @return the float
     */
    public static float bytesToFloat(byte[] value) {
        // Expects at least 4 bytes in native order, matching floatToBytes.
        return Float.intBitsToFloat(nativeBytesToInt(value));
    }

    /**
     * 字节数组中取float型
     *
     * @param bRefArr
     * @param firstIndex
     * @return
     */
    public static float readFloat(byte[] bRefArr, int firstIndex) {
        // A 4-byte slice, zero-padded past the end, decoded as float bits in native order.
        return Float.intBitsToFloat(ByteUtils.nativeBytesToInt(ByteUtils.subBytes(bRefArr, firstIndex, 4)));
    }

    //数组字节转换成数组字符串，用逗号隔开

    public static String bytesToArrayString(byte[] bs) {
        // Null gives the text null and an empty array gives [], in the manner of Arrays.toString.
        if (bs == null) {
            return "null";
        }

        int iMax = bs.length - 1;

        if (iMax == -1) {
            return "[]";
        }

        StringBuilder builder = new StringBuilder();
        builder.append('[');
        // The loop has no exit condition; it returns from inside once the last index is written,
        // so commas appear only between items: {0x0A,(byte)0xFF} gives [0a,ff].
        for (int i = 0; ; i++) {
            builder.append(String.format("%02x", bs[i] & 0xff));//每个字节按十六进制输出

            if (i == iMax) {
                return builder.append(']').toString();
            }
            builder.append(",");
        }

    }

}
