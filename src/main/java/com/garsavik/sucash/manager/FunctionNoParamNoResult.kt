package com.garsavik.sucash.manager

/**
 * 无回调结果无参数的功能列表
 */
abstract class FunctionNoParamNoResult(functionName: String) : Function(functionName) {

    /**
     * Runs a function that takes no argument and returns nothing.
     */
    abstract fun function()
}
