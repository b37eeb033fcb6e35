package phone.match;

import java.util.List;

/**
 * 工具集合，用于操作世界区域特殊代码值 “001”
 */
public final class RegionCodes {
    /**
     * 通用全球区域代码
     */
    public static final String WORLD_REGION_CODE = "001";

    /**
     * 判断给定的区域代码不是全球区域代码
     *
     * @param regionCode 区域代码
     * @return 不等于 “001” 时返回 true
     */
    public static boolean isNotWorldRegion(String regionCode) {
        // A null regionCode throws NullPointerException, since equals is called on it.
        return !regionCode.equals(WORLD_REGION_CODE);
    }

    /**
     * 判断给定的国家呼叫代码存在对应的区域代码，且其中不包含全球区域代码
     * 没有对应的区域代码时返回 false
     *
     * @param countryCallingCode 国家呼叫代码
     * @return 存在区域代码且不含 “001” 时返回 true
     */
    public static boolean isCountryCodeSupported(int countryCallingCode) {
        List<String> regionCode = com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap().get(countryCallingCode);
        // An unknown calling code yields null and returns false; a code shared with the world
        // region also returns false.
        return regionCode != null && !regionCode.contains(WORLD_REGION_CODE);
    }
}
