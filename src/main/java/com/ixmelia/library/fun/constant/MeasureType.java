/*
 * Two-way lookup between measurement kinds and bytes 0 to 3, using a static map that is filled on
 * the first call to either method.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MeasureType {

    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        if (map.isEmpty()) {
            map.put("HEART_RATE",(byte)0);
            map.put("BLOOD_PRESSURE",(byte)1);
            map.put("BLOOD_OXYGEN",(byte)2);
            // Code 3 means "ALL" here, while MeasureTypeConstant maps the same code to
            // "BLOOD_SUGAR", so the two tables cannot stand in for each other.
            map.put("ALL",(byte)3);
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
        // Any code other than 0 to 3 ends here; getTypeKey((byte) 4) returns "UNKONW".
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
