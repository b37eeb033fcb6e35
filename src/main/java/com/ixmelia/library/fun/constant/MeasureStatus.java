/*
 * Converts between measurement status names and bytes, with START as 1, FINISH as 0 and ERROR as
 * -18, through a static map that is filled on first use.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MeasureStatus {

    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        if (map.isEmpty()) {
            map.put("START",(byte)1);
            map.put("FINISH",(byte)0);
            // Negative but not -1, so getTypeKey((byte) -18) gives "ERROR" and stays distinct from
            // getTypeValue's no-match result.
            map.put("ERROR",(byte)-18);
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
            if(entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        // Returned for any unmatched or null name; no stored code is -1, so here this value always
        // means no match.
        return -1;
    }
}
