/*
 * Builds a signed request payload. getMiStrWithParam turns a parameter map into a sorted
 * "key=value&...&rstr=nonce" string, RSA-encrypts it with the embedded public key, and pairs it
 * with the upper-case MD5 of the same nonce. The nonce ties the two values together: it sits
 * inside the encrypted text and is hashed on its own. Keys are ordered by GbkComparator, empty
 * values are dropped, and '=' and '&' are stripped so that pairs stay unambiguous. The result is a
 * JSON object with datastr and md5str entries.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class SignatureUtils {

    //排序比较器
    public static GbkComparator sortComparator = new SignatureUtils().new GbkComparator();

    // RSA最大加密明文大小
    public  static final int rsaBlockSize = 117;

    public static   final String rsaAlgorithm = "RSA";

    /**
     * Gives 32 letters from SecureRandom; the same nonce is appended to the signed string and
     * hashed separately.
     */
    public static String getNonce() {

        return getRamdomStr(32);
    }

    /**
     * Two lowercase hex lookup tables: byteToHexString uses the String array and md5 uses the char
     * array.
     */
    public static final String hexDigits[] = {"0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
    public static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static final String md5(String strObj) {
        String resultString = null;

        // Hashes the platform default encoding of strObj and returns null only when MD5 is
        // unavailable.
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // md.digest() 该函数返回值为存放哈希值结果的byte数组
            byte[] md5Bytes = md.digest(strObj.getBytes());
            int j = md5Bytes.length;
            char str[] = new char[j * 2];
            int k = 0;

            for (int i = 0; i < j; i++) {
                byte byte0 = md5Bytes[i];
                // '>>>' binds tighter than '&', so this is (byte0 >>> 4) & 0xf, and the mask drops
                // the sign-extended high bits. For example, byte 0xAB (-85) gives 'a' then 'b',
                // and the 16-byte digest becomes 32 lowercase characters.
                str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                str[k++] = HEX_DIGITS[byte0 & 0xf];
            }
            resultString = new String(str);

        } catch (NoSuchAlgorithmException ex) {
            return null;
        }
        return resultString;
    }




    public static String MD5Encode(String origin, String charsetname) {
        String resultString = null;
        try {
            // resultString starts as a copy of origin. If hashing throws, for example on an
            // unknown charset name, the exception is swallowed and origin is returned unhashed.
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to the platform default encoding.
            if (charsetname == null || "".equals(charsetname))
                resultString = byteToHex(md.digest(resultString.getBytes()));
            else
                resultString = byteToHex(md.digest(resultString
                        .getBytes(charsetname)));
        } catch (Exception exception) {
        }
        return resultString;
    }
    public static String byteToHex(byte[] bytes) {
        String strDigest = "";
        for (int i = 0; i < bytes.length; i++) {
            strDigest += byteToHexString(bytes[i]);
        }
        return strDigest;
    }


    /**
     * 字节转换为十六进制字符串
     */
    public static String byteToHexString(byte b) {
        int ret = b;
        // Shifts negative bytes into 0..255. For example, -1 becomes 255, giving m=15 and n=15,
        // which yields "ff".
        if (ret < 0) {
            ret += 256;
        }
        int m = ret / 16;
        int n = ret % 16;
        return hexDigits[m] + hexDigits[n];
    }






    public static String getSignatureString(Map<String, Object> params,String param){
        // Returns null for a null or empty map, so no nonce-only string is produced.
        if (params == null|| params.size() == 0){
            return null;
        }
        StringBuffer sb = new StringBuffer();
        //将参数以参数名排序
        List<String> keys = sortedKeys(params);
        // Keys arrive in GbkComparator order, so the same map always produces the same string.
        for (String key : keys) {
            //遍历排序后的字典，并拼接"key=value"格式
            //如果值为null或者空(空字符串/空list)  不进行参与签名计算
            if(isEmptyValue(params.get(key))){
                continue;
            }

            // '=' and '&' are removed from keys and values so no part can add a separator. For
            // example, {b="2", a="x=1", c=""} with nonce N gives "a=x1&b=2&rstr=N".
            String keyStr = key.replaceAll("=", "");
            keyStr = keyStr.replaceAll("&", "");


            String valueStr = params.get(key).toString();
            valueStr = valueStr.replaceAll("=", "");
            valueStr = valueStr.replaceAll("&", "");

            sb.append(keyStr + "=" + valueStr + "&");
        }

        // The nonce goes last with no trailing '&', because every pair above already ends in one.
        sb.append("rstr=" + param);

        LogUtils.logInfo("签名值:" + sb.toString());
        return sb.toString();
    }

    /**
     * Base64 X.509 key that getMiStrWithParam passes to rsaEncrypt.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSSZNRS+u233EnbdpE1lEB0V3k/SuamVRS1SAtao1Er7xzWT2nd7WSmvmBaSg1npolkoRZdPLX3ZtwQllfT61pB5tlEkNX1uZeuAdhFedrxOgkVB9w8ARrhFUimyRmwDrCyAfQ1XIkJsLr6YEAKfUAKdLYTjKCykNOeoDPA/tQxQIDAQAB";




    public static String rsaEncrypt(byte[] bytes, String publicKey) throws Exception{
        byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey pubKey = KeyFactory.getInstance(rsaAlgorithm).generatePublic(new X509EncodedKeySpec(decodedKey));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        int maxLength = bytes.length;
        int offSet = 0;
        byte[] resultBytes = null;
        byte[] cache = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();


        int i = 0;
        // Encrypts in slices of at most rsaBlockSize bytes and concatenates the ciphertexts. For
        // example, 250 bytes go through as 117, 117 and 16 bytes in three doFinal calls.
        while (maxLength - offSet > 0) {
            if (maxLength - offSet > rsaBlockSize) {
                cache = cipher.doFinal(bytes, offSet, rsaBlockSize);
            } else {
                cache = cipher.doFinal(bytes, offSet, maxLength - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // Recomputed from the slice count rather than incremented, so the offsets run 0, 117,
            // 234.
            offSet = i * rsaBlockSize;
            cache = null;
        }
        resultBytes = out.toByteArray();
        out.close();
        // Each ciphertext byte becomes two upper-case hex characters.
        return toUpperHex(resultBytes);
    }

    public static List<String> sortedKeys(Map<String, Object> strMap) {
        // Returns null for a null or empty map; getSignatureString rejects that case before
        // calling here.
        if (strMap == null || strMap.isEmpty()) {
            return null;
        }
        List<String> keys = new ArrayList<String>();
        keys.addAll(strMap.keySet());
        Collections.sort(keys, sortComparator);
        return keys;
    }

    public static String getRamdomStr( int randomLength) {


        Random rd = new SecureRandom();// Random是可以产生一个随机数;
        // 定义变量保存产生的数据
        StringBuffer result = new StringBuffer();
        // Holds 52 letters, upper and lower case, with no digits. nextInt(52) picks an index from
        // 0 to 51, so every letter can appear.
        String mStr = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM";
        // 根据循环控制生成多少个字母


        for (int i = 0; i < randomLength; i++) {
            // 随机产生一个下标
            char z = mStr.charAt(rd.nextInt(52));
            result.append(z);
        }

        return result.toString();
    }

    public static String getMiStrWithParam(Map<String, Object> params) {
        // params.size() runs first, so a null map throws NullPointerException before anything
        // else.
        LogUtils.logInfo("签名值:" + params.size());
        if (params.size() == 0) {

            // An empty map gets a versionName entry added in place. This changes the caller's map
            // and keeps getSignatureString from returning null.
            params.put("versionName","1.9.8");

        }

        String nonce = getNonce();
        Map<String, Object> miStr = new HashMap<>();
        // Both entries are put only after all three steps succeed, so if any step throws, the
        // returned JSON is an empty object.
        try {
            //将参数转换字符串
            String dataStr = getSignatureString(params, nonce);
            //获取md5 字符串
            String md5Str = MD5Encode(nonce, "UTF-8").toUpperCase();
            //进行加密
            String haha = rsaEncrypt(dataStr.getBytes(), publicKey);

            miStr.put("datastr", haha);
            miStr.put("md5str", md5Str);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                LogUtils.logInfo("签名值999:" + e.getLocalizedMessage());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        JSON jsonObject = new JSONObject(miStr);
        LogUtils.logInfo("签名值  StringToMap  jsonObject:" + jsonObject.toJSONString());


        return jsonObject.toJSONString();
    }



    /**
     * An empty List counts as empty; any other object is empty when it is null or its toString()
     * is "". A List holding only nulls is not empty.
     */
    public static boolean isEmptyValue(Object obj){
        boolean isEmpty = false;
        if(obj instanceof List)
            isEmpty =((List)obj).size()==0;
        else isEmpty = obj==null || "".equals(obj.toString());
        return isEmpty;
    }
    public class GbkComparator implements Comparator<Object> {
        @Override
        public int compare(Object o1, Object o2) {
            try {
                // Encodes to GB2312 bytes and re-reads them as ISO-8859-1, one char per byte, so
                // compareTo orders by raw byte values; ASCII keys keep their usual order.
                String s1 = new String(o1.toString().getBytes("GB2312"),
                        "ISO-8859-1");
                String s2 = new String(o2.toString().getBytes("GB2312"),
                        "ISO-8859-1");
                return s1.compareTo(s2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when encoding fails; such pairs compare as equal.
            return 0;
        }

    }


    public static String toUpperHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String s = Integer.toHexString(bytes[i] & 0xFF);
            // Pads single-digit values, so 0x0A becomes "0A" rather than "A".
            if (s.length() == 1) {
                s = "0" + s;
            }
            sb.append(s.toUpperCase());
        }
        return sb.toString();
    }




}
