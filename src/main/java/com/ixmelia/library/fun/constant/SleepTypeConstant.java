/*
 * Two-way mapping between sleep stage names and byte codes 1 to 3, kept in a static map that fills
 * itself on first access.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SleepTypeConstant {

    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        if (map.isEmpty()) {
            // Codes start at 1, so 0 has no entry and getTypeKey((byte) 0) returns "UNKONW".
            map.put("DEEP_SLEEP",(byte)1);
            map.put("LIGHT_SLEEP",(byte)2);
            map.put("WAKE_UP",(byte)3);
        }
        return map;
    }

    public static String getTypeKey(byte value){
        Iterator<Map.Entry<String,Byte>> iterator = getTypeList().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,Byte> entry = iterator.next();
            // The Byte from getValue() is unboxed for this comparison, so equal values decide the
            // match.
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
            if(entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        // Name matching is exact, so "deep_sleep" also lands here.
        return -1;
    }
}
