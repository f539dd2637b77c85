/*
 * Reflection helpers. One looks up a declared method through the superclass chain, one tests
 * whether a class loads, and one creates an instance through its no-argument constructor.
 * MethodCaller gathers a target, a method name and typed arguments through chained calls. Its
 * invoke then resolves the method with getDeclaredMethodInHierarchy and calls it on the target, or
 * as a static method after withClass.
 */
package com.solrovia.discover.util;

import android.support.annotation.NonNull;

import com.solrovia.discover.common.CheckUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 反射工具类
 */
public class ReflectUtils {

    /**
     * 递归遍历类的父类检查方法是否存在
     * @throws NoSuchMethodException
     */
    public static Method getDeclaredMethodInHierarchy(Class<?> cls, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        // getDeclaredMethod sees private and protected methods, but only those declared on that
        // exact class, so walking up the superclasses also finds inherited non-public methods. The
        // walk stops when getSuperclass returns null above Object. Interfaces are never searched,
        // and a null cls throws at once with no message.
        while (cls != null) {
            try {
                return cls.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchMethodException();
    }

    /**
     * 检查类是否存在
     */
    public static boolean isClassPresent(String className) {
        try {
            // forName also initializes the class and runs its static initializers. Only
            // ClassNotFoundException is caught; other loading errors propagate.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 反射创建类对象
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws InstantiationException
     * @throws NullPointerException className为null时
     */
    public static <T> T newInstanceOf(@NonNull String className, @NonNull Class<? extends T> baseClass)
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
            InvocationTargetException, InstantiationException, NullPointerException {
        CheckUtils.checkNotNull(className);
        // asSubclass throws ClassCastException if the class does not extend baseClass. The null
        // parameter-type array selects the no-argument constructor.
        Constructor<?> constructor = Class.forName(className).asSubclass(baseClass)
                .getDeclaredConstructor((Class<?>[]) null);
        // This lets private no-argument constructors be used as well.
        constructor.setAccessible(true);
        return baseClass.cast(constructor.newInstance());
    }

    /**
     * 方法调用器
     */
    public static class MethodCaller {

        private final Object target;
        private final String methodName;
        /**
         * paramTypes and paramValues are parallel lists, and the order of addParam calls defines
         * the parameter order of the signature that is looked up.
         */
        private List<Class<?>> paramTypes;
        private List<Object> paramValues;
        private Class<?> cls;
        private boolean accessible;
        private boolean isStatic;

        public MethodCaller(Object target, String methodName) {
            this.target = target;
            this.methodName = methodName;
            paramTypes = new ArrayList<Class<?>>();
            paramValues = new ArrayList<Object>();
            // A null target leaves cls null, so invoke throws NoSuchMethodException unless
            // withClass supplies a class.
            cls = target != null ? target.getClass() : null;
        }

        /**
         * The declared type is passed explicitly, so a null value still resolves. The type must
         * equal the method's declared parameter type, for example int.class rather than
         * Integer.class for an int parameter.
         */
        public <T> MethodCaller addParam(Class<T> cls, T value) {
            paramTypes.add(cls);
            paramValues.add(value);
            return this;
        }

        /**
         * 私有方法可以调用此方法设置访问权限
         */
        public MethodCaller makeAccessible() {
            accessible = true;
            return this;
        }

        /**
         * 静态方法可以调用此方法设置方法调用的类
         */
        public MethodCaller withClass(Class<?> cls) {
            // After this call, the target is ignored and the lookup starts at the given class.
            isStatic = true;
            this.cls = cls;
            return this;
        }

        public Object invoke() throws Exception {
            Class[] params = new Class[paramTypes.size()];
            params = paramTypes.toArray(params);

            Method method = getDeclaredMethodInHierarchy(cls, methodName, params);
            if (accessible) {
                method.setAccessible(true);
            }
            Object[] args = paramValues.toArray();
            // Exceptions thrown by the called method arrive wrapped in InvocationTargetException.
            return isStatic ? method.invoke(null, args) : method.invoke(target, args);
        }
    }
}
