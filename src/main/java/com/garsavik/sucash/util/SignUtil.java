/*
 * Builds the JSON signature payload for a parameter map. getSignStr draws a 32-letter random
 * string, and createSign joins the parameters, sorted by key, into key=value pairs with that
 * string appended as rstr. encryptByPublicKey then RSA-encrypts the joined text under the embedded
 * public key. The random string is also hashed with MD5Encode, and the two results are returned as
 * datastr and md5str. Sorting goes through executeDictionnarySort and the shared SpellComparator,
 * and the hex and MD5 helpers keep no state.
 */
package com.garsavik.sucash.util;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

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

import javax.crypto.Cipher;

public class SignUtil {

    public static final String KEY_ALGORITHM = "RSA";
    /**
     * 117 bytes is the PKCS#1 v1.5 plaintext limit for a 128-byte RSA modulus: 128 minus 11 bytes
     * of padding. Each chunk of input up to this size becomes one separate ciphertext block.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * Base64 text of an X.509-encoded RSA public key, decoded and loaded in encryptByPublicKey.
     */
    static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSSZNRS+u233EnbdpE1lEB0V3k/SuamVRS1SAtao1Er7xzWT2nd7WSmvmBaSg1npolkoRZdPLX3ZtwQllfT61pB5tlEkNX1uZeuAdhFedrxOgkVB9w8ARrhFUimyRmwDrCyAfQ1XIkJsLr6YEAKfUAKdLYTjKCykNOeoDPA/tQxQIDAQAB";

    /**
     * SpellComparator is an inner, non-static class, so a throwaway SignUtil instance is needed to
     * construct it.
     */
    private static SpellComparator spellComparator = new SignUtil().new SpellComparator();

    /**
     * 得到Sign字符串
     */
    public static String getSignStr(Map<String, Object> npv) {
        LogUtils.d("签名值:" + npv.size());
        if (npv.size() == 0) {
            // An empty map would make createSign return null, and sortDataStr.getBytes would then
            // throw. Adding this entry prevents that, but it changes the caller's own map.
            npv.put("versionName", "1.3.8");
        }
        String rstr = SignUtil.AKey();
        String datastr = null;
        Map<String, Object> maps = new HashMap<String, Object>();
        try {
            String sortDataStr = SignUtil.createSign(npv, rstr);
            datastr = SignUtil.encryptByPublicKey(sortDataStr.getBytes(), SignUtil.publicKey);
            String md5str = SignUtil.MD5Encode(rstr, "UTF-8").toUpperCase();

            // Both entries are put only after encryption and hashing succeed, so any exception
            // leaves maps empty and the method returns "{}".
            maps.put("datastr", datastr);
            maps.put("md5str", md5str);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                LogUtils.d("签名值999:" + e.getLocalizedMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
        JSONObject jsonObject = new JSONObject(maps);
        LogUtils.d("签名值  StringToMap  jsonObject:" + jsonObject.toJSONString());
        return jsonObject.toJSONString();
    }


    /**
     * 按键排序拼接非空参数（去掉键值中的 = 和 &），末尾附加 rstr
     */
    public static String createSign(Map<String, Object> npv, String rstr) {
        if (npv == null || npv.size() == 0) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        List<String> list = executeDictionnarySort(npv);
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            if (!isEmpty(npv.get(key))) {
                // Skips values that are null, "" or an empty List, and strips = and & from keys
                // and values so they cannot be read as separators. For example, {b="x=1", a="y",
                // c=""} with rstr R gives "a=y&b=x1&rstr=R".
                sb.append((key.replaceAll("=", "")).replaceAll("&", "") + "=" + (npv.get(key).toString().replaceAll("=", "")).replaceAll("&", "") + "&");
            }
        }
        sb.append("rstr=" + rstr);//AKey

        LogUtils.d("签名值:" + sb.length());
        return sb.toString();
    }
    public static List<String> executeDictionnarySort(Map<String, Object> parameters) {
        if (parameters == null || parameters.isEmpty()) { return null; }
        List<String> items = new ArrayList<String>();
        items.addAll(parameters.keySet());
        Collections.sort(items, spellComparator);

        return items;
    }

    class SpellComparator implements Comparator<Object> {

        @Override
        public int compare(Object obj1, Object obj2) {
            try {
                // Encodes each string as GB2312 bytes and rebuilds it as ISO-8859-1, which maps
                // each byte to one char, so compareTo orders the keys by raw GB2312 byte values.
                // ASCII keys sort in plain String order, and any exception returns 0, which treats
                // the pair as equal.
                return (new String((obj1.toString()).getBytes("GB2312"), "ISO-8859-1")).compareTo(new String((obj2.toString()).getBytes("GB2312"), "ISO-8859-1"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public static boolean isEmpty(Object tmp) {
        if (tmp instanceof List) {
            List temp = (List) tmp;
            return temp.size() == 0 ? true : false;
        } else {
            return tmp == null || tmp.toString().equals("");
        }
    }

    private static final String[] hexDigits = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    private static String byteToHexString(byte b) {
        int n = b;
        // Moves a negative signed byte into the range 0 to 255. For example, -1 becomes 255, which
        // splits into the digits 15 and 15 and gives "ff".
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    public static String MD5Encode(String origin, String charsetname) {
        String resultString = null;
        try {
            // resultString starts as origin, so if MD5 or the charset lookup throws, the unhashed
            // input is returned instead. A null or empty charsetname hashes bytes in the platform
            // default charset.
            resultString = origin;
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (charsetname == null || "".equals(charsetname))
                resultString = byteArrayToHexString(md.digest(resultString.getBytes()));
            else
                resultString = byteArrayToHexString(md.digest(resultString.getBytes(charsetname)));
        } catch (Exception exception) {
        }
        return resultString;
    }

    public static String encryptByPublicKey(byte[] data, String publicKey) throws Exception {

        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicK);
        byte[] cache;
        byte[] encryptedData;
        int offSet = 0;

        int inputLen = data.length;
        // 对数据分段加密
        int index = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each chunk gets its own doFinal call, and the ciphertext blocks are joined in order. For
        // example, 300 bytes split into 117, 117 and 66 bytes and produce three blocks, because
        // offSet steps to index*117.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            index++;
            offSet = index * MAX_ENCRYPT_BLOCK;
        }
        encryptedData = out.toByteArray();
        out.close();

        return parseByte2HexStr(encryptedData);
    }

    public static String parseByte2HexStr(byte buf[]) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xFF makes the byte unsigned, and single digits get a leading zero, so
            // 10 becomes "0A". The output is uppercase, while MD5Encode and MD5 produce lowercase.
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    public static String AKey() {
        // Produces 32 characters drawn from 52 ASCII letters only, so the string never contains
        // digits.
        return getRandomString(32);
    }

    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM";
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /** * 全局数组 */
    private final static char[] MD5hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /** * MD5加密，返回小写16进制字串，算法不可用时返回 null */
    public static final String MD5(String strObj) {
        String resultString = null;
        try {
            // Hashes the string's bytes in the platform default charset, because no charset is
            // passed to getBytes.
            byte[] bObj = strObj.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bObj);
            bObj = md.digest();
            char str[] = new char[bObj.length * 2];
            int k = 0;
            for (int i = 0; i < bObj.length; i++) {
                byte byte0 = bObj[i];
                // byte0 is sign-extended to an int, and masking with 0xf keeps only the high
                // nibble; for byte -1, both digits come out as 'f'.
                str[k++] = MD5hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = MD5hexDigits[byte0 & 0xf];
            }
            resultString = new String(str);
        } catch (NoSuchAlgorithmException ex) {
        }
        return resultString;
    }
}
