/*
 * Claims every type assignable to Collection and returns null for all others, so Gson asks its
 * other factories for those. For a claimed type it resolves the element type and wraps that type's
 * adapter in RuntimeTypeAdapter. It also gets an instance maker from the ConstructorConstructor,
 * which Adapter calls on every read.
 */
package com.minevan.base.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Collections made with the builder's constructors. A JSON null, or any value that is not an
 * array (an empty string, an object), is read as an empty collection, so list fields are never
 * null on read; elements are written with their runtime type.
 */
class ConstructorAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    ConstructorAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // Resolves to Object for a raw List and to String for List<String>.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        TypeAdapter<?> elementAdapter = new RuntimeTypeAdapter(gson, gson.getAdapter(TypeToken.get(elementType)), elementType);
        // Supplies the concrete collection for the declared type, for example an ArrayList for a
        // field declared as List.
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);
        return (TypeAdapter<T>) new Adapter(elementAdapter, constructor);
    }

    private static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        private final TypeAdapter<E> elementAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        Adapter(TypeAdapter<E> elementAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
            this.elementAdapter = elementAdapter;
            this.constructor = constructor;
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            // The collection is built before peeking, so every path that is not an array returns
            // an empty collection rather than null.
            Collection<E> collection = constructor.construct();
            if (in.peek() != JsonToken.BEGIN_ARRAY) {
                // skipValue consumes the whole value, nested objects included, so the reader is
                // left at the next field. For example, "tags": "" or "tags": null reads as an
                // empty list.
                in.skipValue();
                return collection;
            }
            in.beginArray();
            while (in.hasNext()) {
                // Elements are added in the order the array lists them.
                collection.add(elementAdapter.read(in));
            }
            in.endArray();
            return collection;
        }

        @Override
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            // A null collection is written as JSON null. Reading that back gives an empty
            // collection, so a write-and-read round trip does not keep the null.
            if (collection == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (E element : collection) {
                elementAdapter.write(out, element);
            }
            out.endArray();
        }
    }
}
