/*
 * Two-way lookup between sport status names and codes 0 to 4, backed by a static map that is built
 * on first use.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SportStatus {
    /**
     * Its own map, separate from the one in SportStatusConstant, though both hold the same five
     * pairs.
     */
    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        if (map.isEmpty()) {
            map.put("START",(byte)0);
            map.put("STOP",(byte)1);
            map.put("PAUSE",(byte)2);
            map.put("PROCEED",(byte)3);
            map.put("INMOTION",(byte)4);
        }
        return map;
    }

    public static String getTypeKey(byte value){
        Iterator<Map.Entry<String,Byte>> iterator = getTypeList().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,Byte> entry = iterator.next();
            // At most one entry can match because the five values differ; getTypeKey((byte) 2)
            // returns "PAUSE".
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
                // Needs the exact upper-case key; a null or unknown name falls through to -1.
                return entry.getValue();
            }
        }
        return -1;
    }
}
