/*
 * Wraps a delegate adapter so that writing uses the adapter of the value's actual class when that
 * class differs from the declared type, while reading always goes straight to the delegate. A
 * reflective adapter found for the runtime class gives way to a non-reflective delegate.
 */
package com.minevan.base.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeAdapter(Gson gson,
                       TypeAdapter<T> delegate,
                       Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    /**
     * Swaps in the value's class only for a non-null value declared as Object, a type variable or
     * a plain class. Parameterized types such as List<String> are kept, so their generic adapter
     * stays in use.
     */
    private Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        if (value != null
                && (type == Object.class
                || type instanceof TypeVariable
                || type instanceof Class<?>)) {
            type = value.getClass();
        }

        return type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        Type runtimeType = getRuntimeTypeIfMoreSpecific(declaredType, value);
        // Identity comparison: a value whose class is exactly the declared class yields the same
        // Class object, so the delegate is used with no lookup. A declared Animal holding a Dog
        // looks up Dog's adapter instead.
        if (runtimeType != declaredType) {
            chosen = gson.getAdapter(TypeToken.get(runtimeType));
            // A reflective adapter for the runtime type loses against a non-reflective declared one
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter
                    && !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = delegate;
            }
        }

        chosen.write(out, value);
    }
}
