// Stand-in for Firebase Realtime Database's DataSnapshot (this is not the real SDK). It keeps the
// value as it was when taken; later writes don't change it.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {

    /** A tree value of MemoryTree (never changed), or null when nothing is there. */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * True when something is stored at this path below the snapshot ("a" or "a/b").
     */
    public boolean hasChild(String path) {
        return MemoryTree.get(value, MemoryTree.split(path)) != null;
    }

    /**
     * The children in key order (integer keys first, by value, then the others as strings).
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof TreeMap) {
            for (Object child : ((TreeMap<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * The value as a String, Boolean, number or List, or as a bean: made with its no-argument
     * constructor, then each child "name" goes to the public one-argument setName, its numbers
     * and list elements converted to the setter's types. Children with no setter are ignored.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    private static Object convert(Object node, Type type) {
        Class<?> cls = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (node == null || cls == Object.class || cls == String.class || cls == Boolean.class
                || cls == boolean.class) {
            return node;
        }
        if (node instanceof Number) {
            Number number = (Number) node;
            if (cls == Integer.class || cls == int.class) {
                return number.intValue();
            }
            if (cls == Long.class || cls == long.class) {
                return number.longValue();
            }
            return number.doubleValue();
        }
        TreeMap<?, ?> map = (TreeMap<?, ?>) node;
        if (List.class.isAssignableFrom(cls)) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object child : map.values()) {
                list.add(convert(child, element));
            }
            return list;
        }
        try {
            Object bean = cls.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                String name = (String) e.getKey();
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                for (Method m : cls.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterTypes().length == 1) {
                        m.invoke(bean, convert(e.getValue(), m.getGenericParameterTypes()[0]));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't make a " + cls.getName() + " from " + map, e);
        }
    }
}
