/*
 * Fills data-binding view models from plain beans by reflection: parseBean2VM walks the bean's
 * declared fields up its class chain, looks up the public view model field of the same name and
 * hands both to setObservable, then sets any ObservableField typed exactly as the bean class to
 * the bean itself. parseBeanList2VMList builds one item view model per bean through
 * findConstructor and fills each with parseBean2VM. Observables are never created here: a view
 * model field holding null is skipped, as are type mismatches.
 */
package com.zalrovo.kitmodule.util;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies server beans into view models by field name: each field of the bean fills the view
 * model's public observable field of the same name (ObservableField, ObservableBoolean /
 * Int / Long / Float / Double) when the types fit; an ObservableField&lt;String&gt; gets other values
 * as text. A view model field ObservableField&lt;BeanClass&gt; gets the bean itself. Fields
 * without a counterpart are left alone.
 */
public class DataBindingHelper {

    public static void parseBean2VM(Object bean, Object vm) {
        if (bean == null || vm == null) {
            return;
        }
        // Walks from the bean's class up to, but not including, Object so inherited private fields
        // are copied too; a field name declared in both a subclass and its superclass is visited
        // twice, and the superclass value, set last, wins.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field beanField : c.getDeclaredFields()) {
                // Static fields such as constants are skipped so class-wide values never reach the
                // view model; synthetic fields are skipped as well.
                if (Modifier.isStatic(beanField.getModifiers()) || beanField.isSynthetic()) {
                    continue;
                }
                // getField only sees public fields, inherited ones included, so a private or
                // protected view model field of the same name is never filled.
                Field vmField = findPublicField(vm.getClass(), beanField.getName());
                if (vmField == null) {
                    continue;
                }
                try {
                    // Bean fields are usually private and need setAccessible before get; the view
                    // model field is public and is read without it.
                    beanField.setAccessible(true);
                    // Reads the observable instance the view model holds and sets the value into
                    // it; the view model field itself is never reassigned, so bindings keep
                    // observing the same object.
                    setObservable(vmField, vmField.get(vm), beanField.get(bean));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Second pass after all fields: matching needs exact class equality, so
        // ObservableField<OrderInfo> receives an OrderInfo bean, but a field declared with a
        // supertype, interface or wildcard does not.
        for (Field vmField : vm.getClass().getFields()) {
            if (ObservableField.class.isAssignableFrom(vmField.getType())
                    && typeArgument(vmField) == bean.getClass()) {
                try {
                    ObservableField<Object> observable = (ObservableField<Object>) vmField.get(vm);
                    if (observable != null) {
                        observable.set(bean);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One item view model per bean, each made with its constructor that takes the parent view
     * model and filled by parseBean2VM. Null beans give an empty list.
     */
    public static <VM> List<VM> parseBeanList2VMList(List<?> beans, Class<VM> itemClass, Object parentVM) {
        List<VM> result = new ArrayList<>();
        if (beans == null) {
            return result;
        }
        // Looked up once before the loop, so an empty list still throws when no fitting
        // constructor exists, while a null list returns earlier.
        Constructor<VM> constructor = findConstructor(itemClass, parentVM);
        for (Object bean : beans) {
            try {
                // Each item gets the same parentVM; any reflective failure becomes an
                // IllegalStateException that aborts the whole list, discarding the items built so
                // far.
                VM item = constructor.newInstance(parentVM);
                parseBean2VM(bean, item);
                result.add(item);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + itemClass.getName(), e);
            }
        }
        return result;
    }

    /**
     * Takes the first public one-parameter constructor that accepts parentVM; isInstance(null) is
     * false, so a null parentVM never matches and always ends in the exception.
     */
    private static <VM> Constructor<VM> findConstructor(Class<VM> itemClass, Object parentVM) {
        for (Constructor<?> constructor : itemClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(parentVM)) {
                return (Constructor<VM>) constructor;
            }
        }
        throw new IllegalArgumentException(itemClass.getName() + " has no constructor taking "
                + (parentVM == null ? "null" : parentVM.getClass().getName()));
    }

    private static Field findPublicField(Class<?> cls, String name) {
        try {
            return cls.getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * Gives the single type argument, or null for a raw field; for ObservableField<List<String>>
     * the result is a ParameterizedType, not a Class.
     */
    private static Type typeArgument(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length == 1) {
                return args[0];
            }
        }
        return null;
    }

    /**
     * Number values are narrowed by the target type: a double 2.9 into ObservableInt becomes 2, a
     * long into ObservableInt keeps only its low 32 bits, and a Boolean only fits
     * ObservableBoolean.
     */
    private static void setObservable(Field vmField, Object observable, Object value) {
        if (observable instanceof ObservableField) {
            ObservableField<Object> field = (ObservableField<Object>) observable;
            Type type = typeArgument(vmField);
            // Null always clears an ObservableField, and a raw or non-Class type argument accepts
            // any value unchecked, since only a plain Class can be tested with isInstance.
            if (value == null || !(type instanceof Class) || ((Class<?>) type).isInstance(value)) {
                field.set(value);
            } else if (type == String.class) {
                field.set(String.valueOf(value));
            }
        } else if (value == null) {
            // For the primitive observables a null bean value keeps the old value instead of
            // clearing it.
            return;
        } else if (observable instanceof ObservableBoolean && value instanceof Boolean) {
            ((ObservableBoolean) observable).set((Boolean) value);
        } else if (observable instanceof ObservableInt && value instanceof Number) {
            ((ObservableInt) observable).set(((Number) value).intValue());
        } else if (observable instanceof ObservableLong && value instanceof Number) {
            ((ObservableLong) observable).set(((Number) value).longValue());
        } else if (observable instanceof ObservableFloat && value instanceof Number) {
            ((ObservableFloat) observable).set(((Number) value).floatValue());
        } else if (observable instanceof ObservableDouble && value instanceof Number) {
            ((ObservableDouble) observable).set(((Number) value).doubleValue());
        }
    }
}
