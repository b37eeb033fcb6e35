/*
 * Lists phone makers, with OTHER covering any brand not named.
 */
package app.fragment

enum class PhoneBrand {
    XIAOMI, HUAWEI, OPPO, VIVO, HONOR, OTHER
}
