/*
 * Abstract base that holds nothing but a private log tag and adds no behavior to its subclasses.
 */
package com.ixmelia.library.fun.base;

public abstract class BaseModel {
    private static final String TAG = "BaseModel";

}
