package com.garsavik.sucash.manager

/**
 * 功能列表的基类：一个有名字的功能
 */
abstract class Function(val functionName: String)
