package phone.match;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.i18n.phonenumbers.Phonemetadata;

/**
 * 基于正则的 电话号码匹配实现
 */
public final class RegexNumberMatcher implements NumberMatcher {

    /**
     * Holds up to 100 compiled patterns; an evicted pattern is recompiled on its next use.
     */
    public final PatternCache cache = new PatternCache(100);

    /**
     * 创建一个新的匹配器实例
     */
    public static NumberMatcher create() {
        return new RegexNumberMatcher();
    }


    /**
     * 判断输入的字符集是否和指定的 Pattern 匹配
     *
     * @param input         待判定的字符串
     * @param pattern       指定的模式
     * @param allowPrefixMatch true 表示只要前缀匹配即返回 true
     *                         false 表示必须完全匹配才返回 true
     */
    public static boolean matchesPattern(
            CharSequence input, Pattern pattern,
            boolean allowPrefixMatch) {
        Matcher matcher = pattern.matcher(input);
        // lookingAt anchors only at the start. For example, "1234" against \d{3} matches as a
        // prefix, matches() then fails, and the result is allowPrefixMatch.
        if (matcher.lookingAt()) {
            /*
             *           前缀已匹配：完全匹配时直接返回 true，
             *           否则由 allowPrefixMatch 决定结果
             */
            if (matcher.matches()) {
                return true;
            } else {
                return allowPrefixMatch;
            }
        }
        return false;
    }

    // 给定的 nationalNumber 与号码描述中的 nationalNumberPattern 匹配时返回 true
    @Override
    public boolean matchesNationalNumber(
            CharSequence nationalNumber,
            Phonemetadata.PhoneNumberDesc numberDesc,
            boolean allowPrefixMatch) {
        String nationalNumberPattern = numberDesc.getNationalNumberPattern();
        if (nationalNumberPattern.length() == 0) { // 模式为空字符串时视为不匹配
            return false;
        }

        // Descriptions that share a pattern text compile it only once while it stays cached.
        return matchesPattern(nationalNumber, cache.getPattern(nationalNumberPattern), allowPrefixMatch);
    }

}
