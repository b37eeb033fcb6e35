package com.garsavik.sucash;

/**
 * This is used by the Data Binding Library to trigger generation of the
 * Data Binding classes that are necessary for the app module.
 */
public class DataBindingTriggerClass {
}
