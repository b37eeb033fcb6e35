/*
 * RSA helpers built on the JDK security classes and Android Base64. Keys are passed as Base64
 * strings, X.509 for public and PKCS#8 for private, and are rebuilt through KeyFactory on every
 * call. Encryption and decryption use RSA/ECB/PKCS1Padding over fixed-size chunks and concatenate
 * the output of each chunk; the hex variants pair with bytesToHex and hexToBytes.
 * generateRsaKeyPair returns a map keyed by the two name constants, which the string getters read
 * back. Signing and verification use SIGNATURE_ALGORITHM and Base64 signatures.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Java RSA加解密工具
 */
public class RsaCipher {
  
  /** * 加密算法RSA */
  public static final String ALGORITHM = "RSA";
  
  /** * 签名算法 */
  public static final String SIGNATURE_ALGORITHM = "MD5withRSA";
  
  /** * 获取公钥的key */
  public static final String PUBLIC_KEY_NAME = "RSAPublicKey";
  
  /** * 获取私钥的key */
  public static final String PRIVATE_KEY_NAME = "RSAPrivateKey";
  
  /** * RSA最大加密明文大小 */
  public static final int ENCRYPT_BLOCK_SIZE = 117;
  
  /** * RSA最大解密密文大小 */
  public static final int DECRYPT_BLOCK_SIZE = 128;


  /**
   * Base64 PKCS#8 private key used only by decryptHexWithPrivateKey; every other method takes its
   * key as a parameter.
   */
  public static String PRIVATE_KEY_BASE64="YOUR_RSA_PRIVATE_KEY_BASE64";



  /**
   * 私钥解密
   *
   * @param hexstr 已加密数据(十六进制字符串)
   * @return 解密后的数据
   * @throws Exception
   */
  public static  byte[] decryptHexWithPrivateKey(String hexstr) throws Exception {
    // Each hex pair becomes one byte, so 256 hex characters give 128 bytes, which is one
    // ciphertext block for a 1024-bit key.
    byte[] decodeFromHex= hexToBytes(hexstr);
    byte[] privateKeyByte = Base64.decode(PRIVATE_KEY_BASE64, Base64.DEFAULT);

    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyByte);
    KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
    PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
    // doFinal resets the cipher after each call, so this one instance decrypts every chunk in
    // turn.
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.DECRYPT_MODE, privateKey);

    int inputLen = decodeFromHex.length;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int offset = 0;
    byte[] cache;
    int i = 0;
    // 对数据分段解密
    while (inputLen - offset > 0) {
      // Each full 128-byte slice is one ciphertext block. For example, 256 bytes are decrypted at
      // offsets 0 and 128, then offset reaches 256 and the loop ends.
      if (inputLen - offset > DECRYPT_BLOCK_SIZE) {
        cache = cipher.doFinal(decodeFromHex, offset, DECRYPT_BLOCK_SIZE);
      } else {
        cache = cipher.doFinal(decodeFromHex, offset, inputLen - offset);
      }
      out.write(cache, 0, cache.length);
      i++;
      // The offset is rebuilt from the chunk count, so it always lands on a whole-block boundary.
      offset = i * DECRYPT_BLOCK_SIZE;
    }
    byte[] decryptedData = out.toByteArray();
    out.close();

    return decryptedData;
  }



  /**
   * 公钥解密
   *
   * @param encryptedData 已加密数据
   * @param publicKey     公钥(BASE64编码)
   * @return 解密后的数据
   * @throws Exception
   */
  public static byte[] decryptWithPublicKey(byte[] encryptedData, String publicKey) throws Exception {
    // Same 128-byte chunked decryption as decryptHexWithPrivateKey, but it takes raw bytes and a
    // Base64 public key, reversing encryptWithPrivateKey.
    byte[] publicKeyByte = Base64.decode(publicKey, Base64.DEFAULT);
    X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyByte);
    KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
    PublicKey pubKey = keyFactory.generatePublic(keySpec);
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.DECRYPT_MODE, pubKey);

    int inputLen = encryptedData.length;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int offset = 0;
    byte[] cache;
    int i = 0;
    // 对数据分段解密
    while (inputLen - offset > 0) {
      if (inputLen - offset > DECRYPT_BLOCK_SIZE) {
        cache = cipher.doFinal(encryptedData, offset, DECRYPT_BLOCK_SIZE);
      } else {
        cache = cipher.doFinal(encryptedData, offset, inputLen - offset);
      }
      out.write(cache, 0, cache.length);
      i++;
      offset = i * DECRYPT_BLOCK_SIZE;
    }
    byte[] decryptedData = out.toByteArray();
    out.close();
    return decryptedData;
  }

  /**
   * 私钥加密
   *
   * @param data       源数据
   * @param privateKey 私钥(BASE64编码)
   * @return 加密后的数据
   * @throws Exception
   */
  public static byte[] encryptWithPrivateKey(byte[] data, String privateKey) throws Exception {
    byte[] privateKeyByte = Base64.decode(privateKey, Base64.DEFAULT);
    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyByte);
    KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
    PrivateKey priKey = keyFactory.generatePrivate(keySpec);
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    // 对数据加密
    cipher.init(Cipher.ENCRYPT_MODE, priKey);
    int inputLen = data.length;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int offset = 0;
    byte[] cache;
    int i = 0;
    while (inputLen - offset > 0) {
      // PKCS#1 v1.5 padding takes 11 bytes, so 117 is the largest plaintext a 128-byte (1024-bit)
      // key accepts. For example, 250 input bytes give chunks of 117, 117 and 16, and 384 output
      // bytes.
      if (inputLen - offset > ENCRYPT_BLOCK_SIZE) {
        cache = cipher.doFinal(data, offset, ENCRYPT_BLOCK_SIZE);
      } else {
        cache = cipher.doFinal(data, offset, inputLen - offset);
      }
      out.write(cache, 0, cache.length);
      i++;
      offset = ENCRYPT_BLOCK_SIZE*i;
    }

    byte[] encryptedData = out.toByteArray();
    out.close();
    return encryptedData;
  }

  /**
   * Same chunked encryption with a public key; the ciphertext is returned as uppercase hex, which
   * decryptHexWithPrivateKey reads back with the matching private key.
   */
  public static String encryptWithPublicKeyHex(byte[] originalData, String publicKey) throws Exception {
    byte[] publicKeyByte = Base64.decode(publicKey, Base64.DEFAULT);
    X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyByte);
    KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
    PublicKey pubKey = keyFactory.generatePublic(keySpec);
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.ENCRYPT_MODE, pubKey);

    int inputLen = originalData.length;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int offset = 0;
    byte[] cache;
    int i = 0;
    // 对数据分段加密
    while (inputLen - offset > 0) {
      if (inputLen - offset > ENCRYPT_BLOCK_SIZE) {
        cache = cipher.doFinal(originalData, offset, ENCRYPT_BLOCK_SIZE);
      } else {
        cache = cipher.doFinal(originalData, offset, inputLen - offset);
      }
      out.write(cache, 0, cache.length);
      i++;
      offset = i * ENCRYPT_BLOCK_SIZE;
    }
    byte[] encryptedData = out.toByteArray();
    out.close();
    return bytesToHex(encryptedData);
  }

  /**
   * 生成密钥对
   *
   */
  public static Map<String, Object> generateRsaKeyPair() throws Exception {

    KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(ALGORITHM);
    // A 1024-bit modulus matches the 117- and 128-byte block sizes used by the chunked methods;
    // another key size would need those constants changed.
    keyPairGen.initialize(1024);
    KeyPair keyPair = keyPairGen.generateKeyPair();
    RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
    RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
    // Values are stored as key objects, which the string getters cast back to Key before encoding.
    Map<String, Object> keyMap = new HashMap<>(2);
    keyMap.put(PUBLIC_KEY_NAME, publicKey);
    keyMap.put(PRIVATE_KEY_NAME, privateKey);
    return keyMap;
  }

  /**
   * 获取私钥
   *
   * @param keyMap 密钥对
   * @return 私钥(BASE64编码)
   * @throws Exception
   */
  public static String getPrivateKeyString(Map<String, Object> keyMap) throws Exception {
    Key key = (Key) keyMap.get(PRIVATE_KEY_NAME);
    // getEncoded gives PKCS#8 bytes for this private key, the format PKCS8EncodedKeySpec expects,
    // and NO_WRAP keeps the result on one line.
    return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
  }

  /**
   * 获取公钥
   *
   * @param keyMap 密钥对
   * @return 公钥(BASE64编码)
   * @throws Exception
   */
  public static String getPublicKeyString(Map<String, Object> keyMap) throws Exception {
    Key key = (Key) keyMap.get(PUBLIC_KEY_NAME);
    return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
  }

  public static String bytesToHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes ff. A single digit gets
      // a leading zero, so 10 becomes 0A and every byte takes two characters.
      String hex = Integer.toHexString(bytes[i] & 0xFF);
      if (hex.length() == 1) {
        hex = '0' + hex;
      }
      sb.append(hex.toUpperCase());
    }
    return sb.toString();
  }

  /**
   * Returns null for an empty string. Each byte reads the high nibble first: "FF" gives 15*16+15 =
   * 255, which the byte cast stores as -1. A trailing odd character is dropped by the integer
   * division.
   */
  public static byte[] hexToBytes(String str) {
    if (str.length() < 1) {
      return null;
    }
    byte[] bytes = new byte[str.length() / 2];
    for (int i = 0; i < str.length() / 2; i++) {
      int high = Integer.parseInt(str.substring(i * 2, i * 2 + 1), 16);
      int low = Integer.parseInt(str.substring(i * 2 + 1, i * 2 + 2), 16);
      bytes[i] = (byte) (high * 16 + low);
    }
    return bytes;
  }


  /**
   * 私钥签名
   *
   * @param data       数据
   * @param privateKey 私钥(BASE64编码)
   * @return 签名
   */
  public static String signWithPrivateKey(byte[] data, String privateKey) throws Exception {
    // Signs the raw data and returns the signature Base64-encoded without line breaks, the form
    // verifySignature decodes.
    byte[] privateKeyByte = Base64.decode(privateKey, Base64.DEFAULT);
    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyByte);
    KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
    PrivateKey priKey = keyFactory.generatePrivate(keySpec);
    Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
    signature.initSign(priKey);
    signature.update(data);
    return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
  }

  /**
   * 公钥验证签名
   *
   * @param data      数据
   * @param publicKey 公钥(BASE64编码)
   * @param sign      签名
   * @return 签名是否有效
   * @throws Exception
   */
  public static boolean verifySignature(byte[] data, String publicKey, String sign) throws Exception {
    byte[] publicKeyByte = Base64.decode(publicKey, Base64.DEFAULT);
    X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyByte);
    KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
    PublicKey pubKey = keyFactory.generatePublic(keySpec);
    Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
    signature.initVerify(pubKey);
    signature.update(data);
    // The signature string is Base64-decoded first; verify returns false when the data, key and
    // signature do not match.
    return signature.verify(Base64.decode(sign, Base64.DEFAULT));
  }

}
