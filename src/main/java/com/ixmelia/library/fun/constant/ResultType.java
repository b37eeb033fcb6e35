/*
 * Turns result codes 0, 1 and 2 into SUCCESS, FAIL or PENDING and back, through a static map that
 * is built on first use.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ResultType {

    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        if (map.isEmpty()) {
            // SUCCESS is 0, so a zero byte reads as success, and negative codes have no name.
            map.put("SUCCESS",(byte)0);
            map.put("FAIL",(byte)1);
            map.put("PENDING",(byte)2);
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
        // Any byte outside 0 to 2, such as -1, yields "UNKONW", so getTypeKey(getTypeValue("x"))
        // gives "UNKONW".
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
        // Reached only when no key equals the argument, which includes a null argument.
        return -1;
    }
}
