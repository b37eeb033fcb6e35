package app.typing;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import introspect.BeanProperty;
import introspect.ConstructorInfo;
import introspect.PropertyInfo;
import introspect.PropertyNaming;
import introspect.ResolvedType;
import introspect.TypeIdResolver;

import annotated.AnnotationInfo;

import util.Converter;
import util.Metadata;

import inclusion.JsonInclude;

import format.FormatConfig;
import format.FormatSettings;

/**
 * Describes one JavaType; only the wrapped type is stored here, and everything else is supplied by
 * subclasses.
 */
public abstract class TypeDescription {

    public final JavaType _type;

    /*
    /**********************************************************
    /* Life cycle
    /**********************************************************
     */

    public TypeDescription(JavaType type) {
        // Stored without a null check; a null type makes getBeanClass throw.
        _type = type;
    }

    /*
    /**********************************************************
    /* Access
    /**********************************************************
     */

    public JavaType getType() { return _type; }

    /**
     * Read from the wrapped type on every call rather than cached.
     */
    public Class<?> getBeanClass() { return _type.getRawClass(); }

    /**
     * Deprecated, but still abstract, so every subclass must implement it.
     */
    @Deprecated
    public abstract AnnotationInfo getAnnotationInfo();

    public abstract BeanProperty getPropertyType();
    
    public abstract ResolvedType getBaseType();

    /**
     * Exposes properties keyed by their names.
     */
    public abstract Map<String, BeanProperty> getNamedProperties();

    /**
     * @return Method with given parameter types
     */
    public abstract Method findMethod(Class<?>... paramTypes);

    /**
     * @return Constructor with given parameter types
     */
    public abstract Constructor<?> findConstructor(Class<?>... paramTypes);

    public abstract JavaType resolveType(Type jdkType);

    // // // Access to methods/fields/constructors

    public abstract List<ConstructorInfo> getConstructors();

    public abstract ConstructorInfo getConstructorInfo();

    /**
     * Not abstract and returns null by default; a subclass with no signature need not override it.
     */
    public String getSignature() { return null; }

    public abstract Class<?> getRawClass();
    public abstract boolean isContainerType();

    public abstract Object getDefaultValue(boolean disableCheck);

    public abstract Set<String> getIgnoredNames();

    public abstract Converter<Object, Object> getConverter();
    
    public abstract Converter<Object, Object> getDeserializer();

    public abstract TypeIdResolver getTypeIdResolver();

    public abstract Metadata getMetadata();

    /**
     * Method for getting all properties of this described type.
     *
     * @return List of property definitions
     */
    public abstract List<PropertyInfo> getProperties();

    /**
     * @return Default inclusion setting for this type
     */
    public abstract JsonInclude.Value getInclusion();

    /**
     * Accessor for property naming used for this type.
     */
    public abstract PropertyNaming getPropertyNaming();

    /**
     * Keyed by Object rather than by String, unlike getNamedProperties.
     */
    public abstract Map<Object, BeanProperty> getBackReferences();

    /**
     * Method that applies the format settings of this type to the given default format.
     *
     * @return Resulting format
     */
    public abstract FormatConfig.Format applyOverrides(FormatConfig.Format defaultFormat);

    public abstract List<ResolvedType> getSubTypes();

    public abstract ResolvedType getSubtype(String baseName, Class<?>[] baseParameters);

    public abstract ResolvedType getSuperType();

    /**
     * Method that applies the settings of this type to the given overrides.
     *
     * @param overrides Overrides to apply settings to
     */
    public abstract FormatSettings.Overrides withFormatOverride(FormatSettings.Overrides overrides);
}
