/*
 * Gson type adapter factory that decides, per class and per field, whether a value is skipped when
 * writing or reading JSON. create checks a class through excludeClass and the strategy list for
 * each direction, and only when a direction is skipped does it wrap the type in
 * ExcluderTypeAdapter. Field checks go through excludeField. The public fields are the settings
 * every check reads, and clone gives a copy whose fields can be reassigned without touching
 * INSTANCE.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

/**
 * Gson适配器工厂接口实现，按版本注解、修饰符、{@link Expose}注解、内部类、匿名类和局部类以及排除策略，<br>
 * 判断类和字段是否跳过序列化和反序列化。
 */
public final class Excluder implements TypeAdapterFactory, Cloneable {

    public static final Excluder INSTANCE = new Excluder();
    public double version = -1.0;
    /**
     * Bit mask tested against each field's modifiers; by default transient and static fields are
     * excluded.
     */
    public int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    /**
     * Defaults to true, and the inner-class exclusion in excludeField and excludeClass runs only
     * when this is false.
     */
    public boolean requireExposeAnnotations = true;
    public boolean excludeInnerClasses;
    /**
     * Both lists start as the empty immutable list, so the strategy loops do nothing until the
     * lists are replaced.
     */
    public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    @Override
    public Excluder clone() {
        try {
            // This is a shallow copy, so the strategy lists are shared with the original;
            // CloneNotSupportedException cannot occur because the class implements Cloneable.
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * 创建TypeAdapter。<br>
     * 类被排除或被排除策略跳过时，返回跳过对应方向的适配器，否则返回null。
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        Class<?> rawType = type.getRawType();
        boolean excludeClass = excludeClass(rawType);
        // A class excluded outright is skipped in both directions; otherwise each direction
        // consults only its own strategy list.
        final boolean skipSerialize = excludeClass || isStrategyExcluded(rawType, true);
        final boolean skipDeserialize = excludeClass || isStrategyExcluded(rawType, false);
        if (!skipSerialize && !skipDeserialize) {
            // Null tells Gson to move on to the next factory, so a type with nothing to skip gets
            // its normal adapter.
            return null;
        }
        // Note the argument order: skipDeserialize is passed before skipSerialize.
        return new ExcluderTypeAdapter<T>(this, skipDeserialize, skipSerialize, gson, type);
    }

    /**
     * 判断类是否被序列化或反序列化的排除策略跳过。
     */
    public final boolean isStrategyExcluded(Class<?> clazz, boolean isSerialization) {
        List<ExclusionStrategy> exclusionStrategyList = isSerialization ? serializationStrategies : deserializationStrategies;
        for (ExclusionStrategy exclusionStrategy : exclusionStrategyList) {
            // The first strategy that skips the class ends the search.
            if (exclusionStrategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isStatic(Class<?> clazz) {
        return (clazz.getModifiers() & Modifier.STATIC) != 0;
    }

    public final boolean isInnerClass(Class<?> clazz) {
        // Only member classes count: a static nested class is not inner, and local or anonymous
        // classes are caught by isAnonymousOrLocal instead.
        return clazz.isMemberClass() && !isStatic(clazz);
    }

    /**
     * 判断字段是否被排除。
     */
    public boolean excludeField(Field field, boolean serialize) {
        // Any shared bit excludes the field; with the default mask, a transient field or a static
        // field is dropped.
        if ((modifiers & field.getModifiers()) != 0) {//按修饰符排除字段。
            return true;
        }
        // With version 2.0, a field marked @Since(3.0) fails isValidSince and is excluded.
        if (version != Excluder.IGNORE_VERSIONS &&
                !isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
            return true;
        }

        // Synthetic fields, such as an inner class's reference to its outer instance, are never
        // mapped.
        if (field.isSynthetic()) {
            return true;
        }

        if (excludeInnerClasses) {
            Expose annotation = field.getAnnotation(Expose.class);
            // serialize picks which @Expose flag applies; for example, @Expose(serialize = false)
            // keeps the field only when reading.
            if (annotation == null || (serialize ? !annotation.serialize()
                    : !annotation.deserialize())) {
                return true;
            }
        }


        // The test is on the field's declared type, so a field whose type is a non-static member
        // class is dropped.
        if (!requireExposeAnnotations && isInnerClass(field.getType())) {
            return true;
        }

        if (isAnonymousOrLocal(field.getType())) {
            return true;
        }

        List<ExclusionStrategy> exclusionStrategyList = serialize ? serializationStrategies : deserializationStrategies;

        // FieldAttributes is built only when at least one strategy exists, and only once for all
        // of them.
        if (!exclusionStrategyList.isEmpty()) {
            FieldAttributes fieldAttributes = new FieldAttributes(field);
            for (ExclusionStrategy exclusionStrategy : exclusionStrategyList) {
                if (exclusionStrategy.shouldSkipField(fieldAttributes)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        // The enum exemption keeps enum constants with bodies, which compile to anonymous classes,
        // from being excluded.
        return !Enum.class.isAssignableFrom(clazz)
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    /**
     * 判断类是否被排除。
     */
    public final boolean excludeClass(Class<?> clazz) {
        // The same version window as for fields, read from the class-level annotations.
        if (version != IGNORE_VERSIONS && !isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            return true;
        }

        if (!requireExposeAnnotations && isInnerClass(clazz)) {
            return true;
        }

        return isAnonymousOrLocal(clazz);
    }

    /**
     * Combines both class checks for one direction, matching the per-direction flags that create
     * computes.
     */
    public boolean excludeClassChecks(Class<?> clazz, boolean serialize) {
        return excludeClass(clazz) || isStrategyExcluded(clazz, serialize);
    }

    public final boolean isValidVersion(Since since, Until until) {
        return isValidSince(since) && isValidUntil(until);
    }

    /**
     * 本常量用于忽略版本问题。
     */
    private static final double IGNORE_VERSIONS = -1.0D;

    public final boolean isValidSince(Since annotation) {
        // A member is valid from its @Since value onward: with version 2.0, @Since(2.0) passes and
        // @Since(2.5) fails.
        return annotation == null || !(annotation.value() > version);
    }

    public final boolean isValidUntil(Until annotation) {
        // @Until is exclusive: with version 2.0, @Until(2.0) fails and @Until(2.1) passes.
        return annotation == null || !(annotation.value() <= version);
    }
}
