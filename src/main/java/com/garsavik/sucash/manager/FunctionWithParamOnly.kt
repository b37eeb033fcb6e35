package com.garsavik.sucash.manager

/**
 * 无回调结果有参数的功能列表
 */
abstract class FunctionWithParamOnly<in Param>(functionName : String) : Function(functionName){

    /**
     * Runs a function with one argument and no result.
     */
    abstract fun function(param : Param)
}
