// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.ysf.attach;

import com.netease.nimlib.ysf.attach.constant.AttachTag;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Fills and reads the {@code @AttachTag} fields of an object (and its superclasses) from and to JSON. */
public class AttachObjectParser {

    public static void parseObject(AttachObject target, JSONObject json) {
        if (target == null || json == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                AttachTag tag = f.getAnnotation(AttachTag.class);
                if (tag == null || !json.has(tag.value()) || json.isNull(tag.value())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = read(f.getType(), f.getGenericType(), json.get(tag.value()));
                    if (value != null || !f.getType().isPrimitive()) {
                        f.set(target, value);
                    }
                } catch (Exception ignored) {
                    // a value of another type than the field's is skipped
                }
            }
        }
    }

    public static JSONObject toJson(AttachObject source) {
        JSONObject json = new JSONObject();
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                AttachTag tag = f.getAnnotation(AttachTag.class);
                if (tag == null || Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object v = write(f.get(source));
                    if (v != null) {
                        json.put(tag.value(), v);
                    }
                } catch (Exception ignored) {
                    // unreadable field left out
                }
            }
        }
        return json;
    }

    private static Object write(Object v) {
        if (v instanceof AttachObject) {
            return toJson((AttachObject) v);
        }
        if (v instanceof List) {
            JSONArray array = new JSONArray();
            for (Object o : (List<?>) v) {
                array.put(write(o));
            }
            return array;
        }
        return v;
    }

    private static Object read(Class<?> type, Type generic, Object raw) throws Exception {
        if (type == String.class) {
            return String.valueOf(raw);
        }
        if (type == int.class || type == Integer.class) {
            return raw instanceof Number ? ((Number) raw).intValue() : Integer.parseInt(raw.toString());
        }
        if (type == long.class || type == Long.class) {
            return raw instanceof Number ? ((Number) raw).longValue() : Long.parseLong(raw.toString());
        }
        if (type == float.class || type == Float.class) {
            return raw instanceof Number ? ((Number) raw).floatValue() : Float.parseFloat(raw.toString());
        }
        if (type == double.class || type == Double.class) {
            return raw instanceof Number ? ((Number) raw).doubleValue() : Double.parseDouble(raw.toString());
        }
        if (type == boolean.class || type == Boolean.class) {
            return raw instanceof Boolean ? raw : Boolean.parseBoolean(raw.toString()) || "1".equals(raw.toString());
        }
        if (type == JSONObject.class) {
            return raw instanceof JSONObject ? raw : new JSONObject(raw.toString());
        }
        if (type == JSONArray.class) {
            return raw instanceof JSONArray ? raw : new JSONArray(raw.toString());
        }
        if (AttachObject.class.isAssignableFrom(type)) {
            AttachObject obj = (AttachObject) newInstance(type);
            parseObject(obj, raw instanceof JSONObject ? (JSONObject) raw : new JSONObject(raw.toString()));
            return obj;
        }
        if (List.class.isAssignableFrom(type) && generic instanceof ParameterizedType) {
            Type itemType = ((ParameterizedType) generic).getActualTypeArguments()[0];
            Class<?> item = itemType instanceof Class ? (Class<?>) itemType : Object.class;
            JSONArray array = raw instanceof JSONArray ? (JSONArray) raw : new JSONArray(raw.toString());
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(read(item, item, array.get(i)));
            }
            return list;
        }
        return type.isInstance(raw) ? raw : null;
    }

    private static Object newInstance(Class<?> type) throws Exception {
        java.lang.reflect.Constructor<?> ctor = type.getDeclaredConstructor();
        ctor.setAccessible(true);
        return ctor.newInstance();
    }
}
