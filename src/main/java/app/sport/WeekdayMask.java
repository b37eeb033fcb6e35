/*
 * Gives each weekday its own bit, MON 0x01 up to SUN 0x40, in a lazily filled static map, and
 * converts between a day name and its bit.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class WeekdayMask{
	public static Map<String, Byte> codeByName = new HashMap<>();
	/**
	 * Only a single-bit value matches, so a combined mask such as 0x03 (MON and TUE) returns
	 * UNKONW.
	 */
	public static String dayName(byte code){
		for(var entry: WeekdayMask.getDays().entrySet()){
			if(entry.getValue()==code){
				return entry.getKey();
			}
		}
		return "UNKONW";
	}
	public static Map<String, Byte> getDays(){
		if(codeByName.isEmpty()){
			codeByName.put("MON",(byte)0x01);
			codeByName.put("TUE",(byte)0x02);
			codeByName.put("WED",(byte)0x04);
			codeByName.put("THU",(byte)0x08);
			codeByName.put("FRI",(byte)0x10);
			codeByName.put("SAT",(byte)0x20);
			codeByName.put("SUN",(byte)0x40);
		}
		return codeByName;
	}
	public static byte dayBit(String name){
		for(var entry: WeekdayMask.getDays().entrySet()){
			if(entry.getKey().equals(name)){
				return entry.getValue();
			}
		}
		// As a byte, -1 is 0xFF, with every bit set.
		return -1;
	}
}
