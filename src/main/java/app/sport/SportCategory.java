/*
 * Maps sport names to one-byte category codes and turns a code into a SportItem holding both.
 * getCodes fills the shared static map on its first call, with codes 0x00 through 0x33 in order
 * plus UNKONW at 0xFF. sportByCode scans that map's entries for a matching value.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

import app.model.SportItem;

public class SportCategory{
	public static Map<String, Byte> codeMap = new HashMap<>();
	/**
	 * Each Byte is unboxed and compared numerically, so sportByCode((byte)0x09) returns
	 * SportItem("BASKETBALL", 9). A code with no entry, such as 0x40, falls through to the UNKONW
	 * item.
	 */
	public static SportItem sportByCode(byte code){
		for(var entry: SportCategory.getCodes().entrySet()){
			if(entry.getValue()==code){
				return new SportItem(entry.getKey(),entry.getValue());
			}
		}
		return new SportItem("UNKONW",(byte)0xFF);
	}
	/**
	 * The isEmpty test is the only guard, so the entries are added once and the same map instance
	 * is returned on every later call. These codes differ from SportType3's table for the same
	 * names: OUTDOOR_RUNNING is 0x00 here and 0x0b there.
	 */
	public static Map<String, Byte> getCodes(){
		if(codeMap.isEmpty()){
			codeMap.put("OUTDOOR_RUNNING",(byte)0x00);
			codeMap.put("OUTDOOR_CYCLING",(byte)0x01);
			codeMap.put("WALKING",(byte)0x02);
			codeMap.put("MOUNTAINEERING",(byte)0x03);
			codeMap.put("ABDOMINAL_CURL",(byte)0x04);
			codeMap.put("JUMP_ROPE",(byte)0x05);
			codeMap.put("VOLLEYBALL",(byte)0x06);
			codeMap.put("BADMINTON",(byte)0x07);
			codeMap.put("PINGPONG",(byte)0x08);
			codeMap.put("BASKETBALL",(byte)0x09);
			codeMap.put("GOLF",(byte)0x0a);
			codeMap.put("TENNIS",(byte)0x0b);
			codeMap.put("FOOTBALL",(byte)0x0c);
			codeMap.put("BASEBALL",(byte)0x0d);
			codeMap.put("WALKING_14",(byte)0x0e);
			codeMap.put("BOXING",(byte)0x0f);
			codeMap.put("FRISBEE",(byte)0x10);
			codeMap.put("INDOOR_CYCLING",(byte)0x11);
			codeMap.put("HANDCART",(byte)0x12);
			codeMap.put("BALLET",(byte)0x13);
			codeMap.put("FISHING",(byte)0x14);
			codeMap.put("INTERVAL_TRAINING",(byte)0x15);
			codeMap.put("FUNCTIONAL_STRENGTH_TRAINING",(byte)0x16);
			codeMap.put("TRADITIONAL_STRENGTH_TRAINING",(byte)0x17);
			codeMap.put("DANCE",(byte)0x18);
			codeMap.put("ELLIPTICAL_MACHINE",(byte)0x19);
			codeMap.put("MIXED_AEROBIC",(byte)0x1a);
			codeMap.put("TAI_CHI",(byte)0x1b);
			codeMap.put("WUSHU",(byte)0x1c);
			codeMap.put("ROWING_MACHINE",(byte)0x1d);
			codeMap.put("SOCIAL_DANCE",(byte)0x1e);
			codeMap.put("MEDITATION",(byte)0x1f);
			codeMap.put("CORE_FUNCTIONS",(byte)0x20);
			codeMap.put("SURFING",(byte)0x21);
			codeMap.put("HANDBALL",(byte)0x22);
			codeMap.put("BOWLING",(byte)0x23);
			codeMap.put("WRESTLING",(byte)0x24);
			codeMap.put("WATER_POLO",(byte)0x25);
			codeMap.put("WATER_FITNESS",(byte)0x26);
			codeMap.put("AUSTRALIAN_FOOTBALL",(byte)0x27);
			codeMap.put("CRICKET",(byte)0x28);
			codeMap.put("SAILING",(byte)0x29);
			codeMap.put("CURLING",(byte)0x2a);
			codeMap.put("HUNTING",(byte)0x2b);
			codeMap.put("SNOWBOARDING",(byte)0x2c);
			codeMap.put("SHORT_HANDLE_WALL_BALL",(byte)0x2d);
			codeMap.put("MULTI_PROJECT_SPORTS",(byte)0x2e);
			codeMap.put("HOCKEY",(byte)0x2f);
			codeMap.put("RUGBY",(byte)0x30);
			codeMap.put("ALPINE_SKIING",(byte)0x31);
			codeMap.put("PROMOTE_WALKING",(byte)0x32);
			codeMap.put("PUSH_RUN",(byte)0x33);
			// (byte)0xFF is -1, the same code as the fallback item in sportByCode, so a -1 code
			// yields UNKONW either way.
			codeMap.put("UNKONW",(byte)0xFF);
		}
		return codeMap;
	}
}
