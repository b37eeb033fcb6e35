/*
 * Maps four info category names to byte codes 1 to 4 and back by scanning a static map that is
 * filled on first access.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class InfoType {

    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        if (map.isEmpty()) {
            map.put("PERSONAL_INFORMATION",(byte)1);
            map.put("REMINDER_INFORMATION",(byte)2);
            map.put("ALARM_INFORMATION",(byte)3);
            // The values are distinct, so at most one entry matches in getTypeKey and the map's
            // iteration order cannot change the result.
            map.put("DISTURB_LOSS",(byte)4);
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
        return "UNKONW";
    }

    public static byte getTypeValue(String key){
        Set set = getTypeList().entrySet();
        for(Iterator it = set.iterator(); it.hasNext();) {
            Map.Entry<String,Byte> entry = (Map.Entry<String,Byte>)it.next();
            // Exact, case-sensitive match: "alarm_information" finds nothing, and a null key never
            // equals a stored key, so both yield -1.
            if(entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        return -1;
    }
}
