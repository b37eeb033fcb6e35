package app.typing;

/**
 * By default nothing is mapped; subclasses override only the methods for which they supply a
 * mapping.
 */
public abstract class AbstractTypeResolver
{
    /**
     * Method that may resolve an abstract type to a more specific
     * (lower-level) one.
     * 
     * @return Mapped type if mapping (to a more specific type) is found;
     *  null to indicate no mapping exists (the default).
     */
    public JavaType resolveAbstractType(Config config, JavaType abstractType) {
        return null;
    }

    public JavaType resolveAbstractType(Config config, TypeDescription ts) {
        // Unwraps the description's type, so overriding the JavaType variant also covers this one;
        // a null ts throws.
        return resolveAbstractType(config, ts.getType());
    }

    /**
     * Method that may find a mapping for given abstract
     * (interface or abstract class) type, to use as "default" implementation.
     * 
     * @return Mapped type if mapping (to a more specific type) is found;
     *  null to indicate no mapping exists (the default).
     */
    public JavaType findTypeMapping(Config config, JavaType type) {
        return null;
    }    
}
