/*
 * Two-way lookup between screen shape names and their byte codes 1 to 3, backed by a static map
 * that is filled the first time it is needed.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DialModelConstant {

    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        // The puts run only on first use; nothing in this class removes entries, so later calls
        // skip them.
        if (map.isEmpty()) {
            map.put("SQUARE_SCREEN",(byte)1);
            map.put("CIRCULAR_SCREEN",(byte)2);
            map.put("RECTANGULAR_SCREEN",(byte)3);
        }
        return map;
    }

    public static String getTypeKey(byte value){
        Iterator<Map.Entry<String,Byte>> iterator = getTypeList().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,Byte> entry = iterator.next();
            // getValue() is unboxed, so this compares numbers; getTypeKey((byte) 2) returns
            // "CIRCULAR_SCREEN".
            if (entry.getValue()==value){
                return entry.getKey();
            }
        }
        // Codes outside 1 to 3, including 0, fall through to this name.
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
        return -1;
    }
}
