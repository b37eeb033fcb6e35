/*
 * Lists one supported image extension, written in upper case: JPG.
 */
package app.image

/**
 * 图片格式管理工具类
 */
object ImageFormats {

    @JvmStatic
    val supportedExtensions: Array<String> = arrayOf("JPG")
}
