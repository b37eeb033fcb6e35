package com.garsavik.sucash.manager

/**
 * 功能列表异常
 */
class FunctionException(msg : String) : Exception(msg){

}
