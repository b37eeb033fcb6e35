/*
 * Maps three sport data kinds to bytes 0 to 2 in both directions, populating the static map when a
 * lookup first finds it empty.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SportDataType {


    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        // The check runs on every call, but after the first fill the map never becomes empty
        // again, so the puts happen only once.
        if (map.isEmpty()) {
            map.put("TYPE_HOUR_TIME",(byte)0);
            map.put("TYPE_TOTAL",(byte)1);
            map.put("TYPE_REAL_TIME",(byte)2);
        }
        return map;
    }

    public static String getTypeKey(byte value){
        Iterator<Map.Entry<String,Byte>> iterator = getTypeList().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,Byte> entry = iterator.next();
            if (entry.getValue()==value){
                return entry.getKey();
            }
        }
        // Returned for codes 3 and above or for any negative, for example getTypeKey((byte) 3).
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
