/*
 * Maps run-phase names to byte codes in a static map filled on the first getCodes call; both
 * lookups scan the entries linearly.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class RunPhase{
	public static Map<String, Byte> codeByName = new HashMap<>();
	public static String nameFromCode(byte code){
		for(var entry: RunPhase.getCodes().entrySet()){
			if(entry.getValue()==code){
				return entry.getKey();
			}
		}
		// Unknown codes give the string UNKONW, and unknown names give -1, so
		// codeFromName("PAUSE") returns -1.
		return "UNKONW";
	}
	public static Map<String, Byte> getCodes(){
		if(codeByName.isEmpty()){
			codeByName.put("START",(byte)0x01);
			codeByName.put("FINISH",(byte)0x02);
		}
		return codeByName;
	}
	public static byte codeFromName(String name){
		for(var entry: RunPhase.getCodes().entrySet()){
			if(entry.getKey().equals(name)){
				return entry.getValue();
			}
		}
		return -1;
	}
}
