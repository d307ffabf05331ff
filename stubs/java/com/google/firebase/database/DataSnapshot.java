// Stand-in for Firebase Realtime Database's DataSnapshot (this is not the real SDK). It keeps the
// value as it was when taken; later writes don't change it.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {

    private final String key;
    /** A tree value of MemoryTree (never changed), or null when nothing is there. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The last segment of the path, or null for the root.
     */
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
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
            for (Map.Entry<?, ?> e : ((TreeMap<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /**
     * A String, Long, Double or Boolean; a List when the keys are 0, 1, 2... (gaps read as null);
     * otherwise a Map in key order. Null when nothing is there. Each call makes new collections.
     */
    public Object getValue() {
        return plain(value);
    }

    /**
     * The value converted to String, Long, Integer, Double, Boolean, List, Map or a bean. A bean is
     * made with its no-argument constructor, then each child "name" goes to the public one-argument
     * setName; children with no setter are ignored. A value that can't be converted throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + plain(value) + " }";
    }

    private static Object plain(Object node) {
        if (!(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<?, ?> map = (TreeMap<?, ?>) node;
        if (isList(map)) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                int index = MemoryTree.asInt((String) e.getKey());
                while (list.size() < index) {
                    list.add(null);
                }
                list.add(plain(e.getValue()));
            }
            return list;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            result.put((String) e.getKey(), plain(e.getValue()));
        }
        return result;
    }

    /** Keys all 0 or more and the largest below twice the count. */
    private static boolean isList(TreeMap<?, ?> map) {
        int max = -1;
        for (Object k : map.keySet()) {
            Integer index = MemoryTree.asInt((String) k);
            if (index == null || index < 0) {
                return false;
            }
            max = Math.max(max, index);
        }
        return max < 2 * map.size();
    }

    private static Object convert(Object node, Type type) {
        Class<?> cls = rawClass(type);
        if (node == null) {
            if (cls.isPrimitive()) {
                throw fail(null, type);
            }
            return null;
        }
        if (cls == Object.class) {
            return plain(node);
        }
        if (cls == String.class) {
            if (node instanceof String) {
                return node;
            }
            throw fail(node, type);
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (node instanceof Boolean) {
                return node;
            }
            throw fail(node, type);
        }
        if (cls == Double.class || cls == double.class || cls == Float.class || cls == float.class) {
            if (!(node instanceof Number)) {
                throw fail(node, type);
            }
            double d = ((Number) node).doubleValue();
            return cls == Double.class || cls == double.class ? (Object) d : (Object) (float) d;
        }
        if (cls == Long.class || cls == long.class || cls == Integer.class || cls == int.class
                || cls == Short.class || cls == short.class || cls == Byte.class || cls == byte.class) {
            if (!(node instanceof Long)) {
                throw fail(node, type);
            }
            long l = (Long) node;
            if (cls == Long.class || cls == long.class) {
                return l;
            }
            if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
                throw fail(node, type);
            }
            if (cls == Integer.class || cls == int.class) {
                return (int) l;
            }
            return cls == Short.class || cls == short.class ? (Object) (short) l : (Object) (byte) l;
        }
        if (cls.isAssignableFrom(ArrayList.class)) {
            if (!(node instanceof TreeMap) || !isList((TreeMap<?, ?>) node)) {
                throw fail(node, type);
            }
            Type elementType = typeArgument(type, 0);
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) plainShallow((TreeMap<?, ?>) node)) {
                list.add(convert(element, elementType));
            }
            return list;
        }
        if (cls.isAssignableFrom(LinkedHashMap.class)) {
            if (!(node instanceof TreeMap)) {
                throw fail(node, type);
            }
            Type valueType = typeArgument(type, 1);
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((TreeMap<?, ?>) node).entrySet()) {
                map.put((String) e.getKey(), convert(e.getValue(), valueType));
            }
            return map;
        }
        if (!(node instanceof TreeMap)) {
            throw fail(node, type);
        }
        return toBean((TreeMap<?, ?>) node, cls);
    }

    /** The children of a list-like map by index, left as tree values. */
    private static List<Object> plainShallow(TreeMap<?, ?> map) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            int index = MemoryTree.asInt((String) e.getKey());
            while (list.size() < index) {
                list.add(null);
            }
            list.add(e.getValue());
        }
        return list;
    }

    private static Object toBean(TreeMap<?, ?> map, Class<?> cls) {
        Object bean;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(cls.getName() + " needs a no-argument constructor", e);
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String name = (String) e.getKey();
            String setter = "set" + name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
            RuntimeException failure = null;
            boolean done = false;
            for (Method m : cls.getMethods()) {
                if (done || !m.getName().equals(setter) || m.getParameterTypes().length != 1) {
                    continue;
                }
                Object arg;
                try {
                    arg = convert(e.getValue(), m.getGenericParameterTypes()[0]);
                } catch (RuntimeException conversion) {
                    failure = conversion;
                    continue;
                }
                try {
                    m.invoke(bean, arg);
                } catch (Exception invoke) {
                    throw new IllegalStateException("Calling " + cls.getName() + "." + setter + " failed", invoke);
                }
                done = true;
            }
            if (!done && failure != null) {
                throw failure;
            }
        }
        return bean;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                return args[index];
            }
        }
        return Object.class;
    }

    private static IllegalArgumentException fail(Object node, Type type) {
        String what = node == null ? "null" : node instanceof TreeMap ? "a map or list"
                : node.getClass().getName() + " " + node;
        return new IllegalArgumentException("Can't convert " + what + " to " + type.getTypeName());
    }
}
