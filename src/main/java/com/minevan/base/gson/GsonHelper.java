/*
 * Builds Gson instances that accept loosely typed JSON. Strings and primitive ints, longs and
 * doubles read null or malformed values as empty or zero instead of failing, and the numeric
 * adapters write their values as JSON strings. A private GsonBuilder is configured once, when the
 * first getGson call makes the private constructor run, and every call then creates a fresh Gson
 * from that same builder. A Double serializer drops the fraction of whole numbers, and a
 * ConstructorAdapterFactory built from the builder's own instance-creator map is registered last.
 */
package com.minevan.base.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class GsonHelper {
    /**
     * Null until the first getGson call runs configureBuilder; every later call reuses it.
     */
    private static GsonBuilder builder; //Gson 全局的序列化类
    private static GsonHelper instance;
    private static String builderName = "EpartyGsonBuilder";
    private static final TypeAdapter<String> stringAdapter = new TypeAdapter<String>() {//注册String“类型适配器”
        // Writes null as JSON null and anything else as a string; an IOException from the writer
        // is printed and swallowed, so serialization carries on.
        public void write(JsonWriter writer, String value) {
            try {
                if (value == null) {
                    writer.nullValue();
                    return;
                }
                writer.value(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // JSON null reads as an empty string, never null. A number token reads as its text, so 12
        // becomes "12". A token nextString rejects, such as true or an object, throws
        // IllegalStateException and is skipped, and then "" is returned.
        public String read(JsonReader reader) throws IOException {
            try {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return "";
                }
                return reader.nextString();
            } catch (IllegalStateException e) {
                // Consuming the unreadable token, even a whole nested object, keeps the reader
                // positioned at the next value; control then falls through to the final return.
                reader.skipValue();
            } catch (Exception e) {
                return "";
            }
            return "";
        }
    };

    private static final TypeAdapter<Integer> intAdapter = new TypeAdapter<Integer>() {//注册int“类型适配器”
        // Writes the number as a JSON string, so 5 is emitted as "5", not 5.
        public void write(JsonWriter writer, Integer value) {
            try {
                writer.value(String.valueOf(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Accepts both number and string tokens through nextString, so 12 and "12" both give 12.
        // Null gives 0. Text that parseInt rejects, such as "1.5" or "abc", gives 0 after the
        // token is consumed. A token nextString cannot read, such as an object, is skipped and
        // gives 0.
        public Integer read(JsonReader reader) throws IOException {
            try {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return 0;
                }
                String stringValue = reader.nextString();
                return Integer.parseInt(stringValue);
            } catch (IllegalStateException e) {
                reader.skipValue();
                return 0;
            } catch (Exception e) {
                return 0;
            }
        }
    };

    private static final TypeAdapter<Long> longAdapter = new TypeAdapter<Long>() {//注册long "类型适配器"
        public void write(JsonWriter writer, Long value) {
            try {
                writer.value(String.valueOf(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same rules as the int adapter but parsed with Long.valueOf, so "9999999999", beyond int
        // range, reads correctly, while "1.5" still gives 0.
        public Long read(JsonReader reader) throws IOException {
            try {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return 0l;
                }
                String stringValue = reader.nextString();
                return Long.valueOf(stringValue);
            } catch (IllegalStateException e) {
                reader.skipValue();
                return 0l;
            } catch (Exception e) {
                return 0l;
            }
        }
    };

    private static final TypeAdapter<Double> doubleAdapter = new TypeAdapter<Double>() {//注册Double "类型适配器"
        // Like the other numeric adapters, writes via String.valueOf, so 2.0 is emitted as the
        // string "2.0".
        public void write(JsonWriter writer, Double value) {
            try {
                writer.value(String.valueOf(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same rules, parsed with Double.valueOf, which accepts forms such as "1e3" (1000.0) or
        // "12"; null, unparseable text or a skipped token give 0.0.
        public Double read(JsonReader reader) throws IOException {
            try {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return 0.00;
                }
                String stringValue = reader.nextString();
                return Double.valueOf(stringValue);
            } catch (IllegalStateException e) {
                reader.skipValue();
                return 0.00;
            } catch (Exception e) {
                return 0.00;
            }
        }
    };

    /**
     * Reachable only through getInstance; constructing the singleton is what creates and
     * configures the shared builder.
     */
    private GsonHelper() {
        configureBuilder();
    }

    /**
     * Synchronized so that concurrent first calls configure the builder only once; each call
     * returns a new Gson built from the builder's current state.
     */
    public static synchronized Gson getGson() {
        if (builder == null) {
            getInstance();
        }
        return builder.create();
    }

    /**
     * Not synchronized itself; its only caller is the synchronized getGson.
     */
    private static GsonHelper getInstance() {
        if (instance == null) {
            instance = new GsonHelper();
        }
        return instance;
    }

    /**
     * Registrations keyed by int.class, long.class and double.class match only the primitive
     * types; boxed Integer and Long keep Gson's defaults, and boxed Double gets only the
     * serializer below.
     */
    private void configureBuilder() {
        builder = new GsonBuilder();
        //處理String的解析問題
        builder.registerTypeAdapter(String.class, stringAdapter);

        //int 解析问题
        builder.registerTypeAdapter(int.class, intAdapter);
        //long 解析问题
        builder.registerTypeAdapter(long.class, longAdapter);
        //double 解析问题
        builder.registerTypeAdapter(double.class, doubleAdapter);

        //double 序列化解析问题
        builder.registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
            // A value equal to its long truncation is written as a long, so 3.0 becomes 3 while
            // 3.5 stays 3.5; values beyond long range do not compare equal after truncation and
            // stay doubles.
            public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                if (src == src.longValue()) {
                    return new JsonPrimitive(src.longValue());
                }
                return new JsonPrimitive(src);
            }
        });

        try {
            // Reads GsonBuilder's private instanceCreators map by reflection and hands that map to
            // the factory. If the field is absent or inaccessible, the error is printed and the
            // builder is used without this factory.
            Field instanceCreatorsFiled = builder.getClass().getDeclaredField("instanceCreators");
            instanceCreatorsFiled.setAccessible(true);
            Map<java.lang.reflect.Type, InstanceCreator<?>> instanceCreators = (Map<java.lang.reflect.Type, InstanceCreator<?>>) instanceCreatorsFiled.get(builder);
            TypeAdapterFactory tta = new ConstructorAdapterFactory(new ConstructorConstructor(instanceCreators));
            builder.registerTypeAdapterFactory(tta);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
