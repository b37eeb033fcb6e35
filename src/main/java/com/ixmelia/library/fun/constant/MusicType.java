/*
 * Maps music control names to byte codes 0 to 6 and back through a static map that is filled on
 * first use.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MusicType {

    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        if (map.isEmpty()) {
            map.put("PAUSE",(byte)0);
            map.put("STOP",(byte)1);
            map.put("PLAY",(byte)2);
            // The key is spelled "PERVIOUS", and getTypeValue needs that exact spelling;
            // "PREVIOUS" returns -1.
            map.put("PERVIOUS",(byte)3);
            map.put("NEXT",(byte)4);
            map.put("VOLUMEUP",(byte)5);
            map.put("VOLUMEDOWN",(byte)6);
        }
        return map;
    }

    public static String getTypeKey(byte value){
        Iterator<Map.Entry<String,Byte>> iterator = getTypeList().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,Byte> entry = iterator.next();
            // Values 0 to 6 are distinct, so the first match is the only one; getTypeKey((byte) 5)
            // returns "VOLUMEUP".
            if (entry.getValue()==value){
                return entry.getKey();
            }
        }
        return "UNKONW";
    }

    public static byte getTypeValue(String key){
        Set set = getTypeList().entrySet();
        for(Iterator it = set.iterator(); it.hasNext();) {
            Map.Entry<String,Byte> entry = (Map.Entry<String,Byte>)it.next();
            // The comparison is case-sensitive: "play" does not match "PLAY" and falls through to
            // -1.
            if(entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        return -1;
    }
}
