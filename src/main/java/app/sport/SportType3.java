/*
 * A second name-to-code table for sports, with a lookup in each direction that returns a SportItem
 * pairing the name with its byte. getCodes lazily fills the static map with codes 0x00 through
 * 0x37 in order plus UNKONW at 0xFF. fromCode matches on the value and fromName on the key, both
 * by scanning the entries.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

import app.model.SportItem;

public class SportType3{
	public static Map<String, Byte> codeByName = new HashMap<>();
	/**
	 * fromCode((byte)0x0b) returns SportItem("OUTDOOR_RUNNING", 11), while an unmatched code such
	 * as 0x40 returns the UNKONW item with -1.
	 */
	public static SportItem fromCode(byte code){
		for(var entry: SportType3.getCodes().entrySet()){
			if(entry.getValue()==code){
				return new SportItem(entry.getKey(),entry.getValue());
			}
		}
		return new SportItem("UNKONW",(byte)-1);
	}
	/**
	 * Names match exactly and case-sensitively through equals, so "swim" finds nothing while
	 * "SWIM" gives code 0. Map keys are unique, so the scan finds the same entry a get would.
	 */
	public static SportItem fromName(String name){
		for(var entry: SportType3.getCodes().entrySet()){
			if(entry.getKey().equals(name)){
				return new SportItem(entry.getKey(),entry.getValue());
			}
		}
		// The fallback's -1 equals (byte)0xFF, so it carries the same code as the map's own UNKONW
		// entry.
		return new SportItem("UNKONW",(byte)-1);
	}
	/**
	 * The same names carry other codes in SportCategory: BASKETBALL is 0x05 here and 0x09 there. A
	 * code must therefore be read with the table it came from.
	 */
	public static Map<String, Byte> getCodes(){
		if(codeByName.isEmpty()){
			codeByName.put("SWIM", (byte)0x00);
			codeByName.put("JUMP_ROPE", (byte)0x01);
			codeByName.put("YOGA", (byte)0x02);
			codeByName.put("WALKING", (byte)0x03);
			codeByName.put("FOOTBALL", (byte)0x04);
			codeByName.put("BASKETBALL", (byte)0x05);
			codeByName.put("BASEBALL", (byte)0x06);
			codeByName.put("MOUNTAINEERING", (byte)0x07);
			codeByName.put("ROWING_MACHINE", (byte)0x08);
			codeByName.put("INDOOR_RUNNING", (byte)0x09);
			codeByName.put("ELLIPTICAL_MACHINE", (byte)0x0a);
			codeByName.put("OUTDOOR_RUNNING", (byte)0x0b);
			codeByName.put("INDOOR_CYCLING", (byte)0x0c);
			codeByName.put("OUTDOOR_CYCLING", (byte)0x0d);
			codeByName.put("GOLF", (byte)0x0e);
			codeByName.put("FREE_TRAINING", (byte)0x0f);
			codeByName.put("PINGPONG", (byte)0x10);
			codeByName.put("BADMINTON", (byte)0x11);
			codeByName.put("RUGBY", (byte)0x12);
			codeByName.put("VOLLEYBALL", (byte)0x13);
			codeByName.put("ABDOMINAL_CURL", (byte)0x14);
			codeByName.put("TENNIS", (byte)0x15);
			codeByName.put("WALKING_14", (byte)0x16);
			codeByName.put("BOXING", (byte)0x17);
			codeByName.put("FRISBEE", (byte)0x18);
			codeByName.put("HANDCART", (byte)0x19);
			codeByName.put("BALLET", (byte)0x1a);
			codeByName.put("FISHING", (byte)0x1b);
			codeByName.put("INTERVAL_TRAINING", (byte)0x1c);
			codeByName.put("FUNCTIONAL_STRENGTH_TRAINING", (byte)0x1d);
			codeByName.put("TRADITIONAL_STRENGTH_TRAINING", (byte)0x1e);
			codeByName.put("DANCE", (byte)0x1f);
			codeByName.put("MIXED_AEROBIC", (byte)0x20);
			codeByName.put("TAI_CHI", (byte)0x21);
			codeByName.put("WUSHU", (byte)0x22);
			codeByName.put("SOCIAL_DANCE", (byte)0x23);
			codeByName.put("MEDITATION", (byte)0x24);
			codeByName.put("CORE_FUNCTIONS", (byte)0x25);
			codeByName.put("SURFING", (byte)0x26);
			codeByName.put("HANDBALL", (byte)0x27);
			codeByName.put("BOWLING", (byte)0x28);
			codeByName.put("WRESTLING", (byte)0x29);
			codeByName.put("WATER_POLO", (byte)0x2a);
			codeByName.put("WATER_FITNESS", (byte)0x2b);
			codeByName.put("AUSTRALIAN_FOOTBALL", (byte)0x2c);
			codeByName.put("CRICKET", (byte)0x2d);
			codeByName.put("SAILING", (byte)0x2e);
			codeByName.put("CURLING", (byte)0x2f);
			codeByName.put("HUNTING", (byte)0x30);
			codeByName.put("SNOWBOARDING", (byte)0x31);
			codeByName.put("SHORT_HANDLE_WALL_BALL", (byte)0x32);
			codeByName.put("MULTI_PROJECT_SPORTS", (byte)0x33);
			codeByName.put("HOCKEY", (byte)0x34);
			codeByName.put("ALPINE_SKIING", (byte)0x35);
			codeByName.put("PROMOTE_WALKING", (byte)0x36);
			codeByName.put("PUSH_RUN", (byte)0x37);
			codeByName.put("UNKONW", (byte)0xFF);
		}
		return codeByName;
    }
}
