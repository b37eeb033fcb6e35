package com.garsavik.sucash.manager

/**
 * 回调结果无参数的功能列表
 */
abstract class FunctionWithResultOnly<out Result>(functionName : String) : Function(functionName){

    /**
     * Takes no argument and returns a result that may be null.
     */
    abstract fun function():Result?
}
