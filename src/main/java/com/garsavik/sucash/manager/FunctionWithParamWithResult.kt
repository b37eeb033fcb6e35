package com.garsavik.sucash.manager

/**
 * 有回调结果有参数的功能列表
 */
abstract class FunctionWithParamWithResult<in Param, out Result>(functionName: String) : Function(functionName) {
    /**
     * The result may be null, so callers must handle null.
     */
    abstract fun function(param: Param): Result?
}
