package app.reflect;

import java.lang.reflect.Method;

/**
 * Interface for finding method(s) (using implementation-specific criteria),
 * given list of method names.
 */
public interface MethodFinder {
    /**
     * Method that will try to find a method from given list of names.
     * 
     * @param methodNames Name(s) of methods to use for locating the method
     * 
     * @return Method if it was found
     */
    public Method findMethod(String[] methodNames);
}
