package phone.match;

import com.google.i18n.phonenumbers.Phonemetadata;

/**
 * 用于判断给定的 nationalNumber 是否符合 PhoneNumberDesc，可以只要求前缀匹配，也可以要求完全匹配
 */
public interface NumberMatcher {
    /**
     * @param nationalNumber 待匹配的 电话号码 的本地号码
     * @param numberDesc     该地区本地号码的描述数据
     * @param allowPrefixMatch true 表示只要前缀匹配即返回 true
     *                         false 表示必须完全匹配才返回 true
     */
    boolean matchesNationalNumber(CharSequence nationalNumber, Phonemetadata.PhoneNumberDesc numberDesc,
                                  boolean allowPrefixMatch);
}
