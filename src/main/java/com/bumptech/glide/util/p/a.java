package com.bumptech.glide.util.p;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an androidx Pool so acquire never returns null and release resets the object before it is
 * pooled again.
 */
public final class a {
  private static final int b = 20;
  private static final String a = "FactoryPools";
  private static final g<Object> c =
      new g<Object>() {
        @Override
        public void a(@NonNull Object object) {
          // Do nothing.
        }
      };

  public interface f {
    @NonNull
    c b();
  }

  public interface g<T> {
    void a(@NonNull T object);
  }

  private static final class e<T> implements Pool<T> {
    private final d<T> a;
    private final Pool<T> c;
    private final g<T> b;

    e(
        @NonNull Pool<T> pool, @NonNull d<T> factory, @NonNull g<T> resetter) {
      this.c = pool;
      this.a = factory;
      this.b = resetter;
    }

    @Override
    public T acquire() {
      T result = c.acquire();
      // An empty pool falls back to the factory, so callers never see null.
      if (result == null) {
        result = a.a();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Instances of f are marked live here and released in release(), so their c can reject use
      // after release.
      if (result instanceof f) {
        ((f) result).b().a(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      if (instance instanceof f) {
        ((f) instance).b().a(true /*isRecycled*/);
      }
      // The resetter runs even when the inner pool is full and release returns false.
      b.a(instance);
      return c.release(instance);
    }
  }

  public interface d<T> {
    T a();
  }

  /**
   * SimplePool is not synchronized, so callers must stay on one thread. Use b() for shared access.
   */
  @NonNull
  public static <T extends f> Pool<T> a(
      int size, @NonNull d<T> factory) {
    return a(new Pools.SimplePool<T>(size), factory);
  }

  @NonNull
  public static <T extends f> Pool<T> b(
      int size, @NonNull d<T> factory) {
    return a(new Pools.SynchronizedPool<T>(size), factory);
  }

  /**
   * Lists are cleared on release, so a reused list always starts empty.
   */
  @NonNull
  public static <T> Pool<List<T>> a(int size) {
    d<List<T>> factory =
        new d<List<T>>() {
          @Override
          @NonNull
          public List<T> a() {
            return new ArrayList<>();
          }
        };
    g<List<T>> resetter =
        new g<List<T>>() {
          @Override
          public void a(@NonNull List<T> object) {
            object.clear();
          }
        };
    return a(new Pools.SynchronizedPool<List<T>>(size), factory, resetter);
  }

  @NonNull
  public static <T> Pool<List<T>> b() {
    // Uses the default capacity of 20 lists.
    return a(b);
  }

  @NonNull
  private static <T extends f> Pool<T> a(
      @NonNull Pool<T> pool, @NonNull d<T> factory) {
    return a(pool, factory, a());
  }

  @NonNull
  private static <T> Pool<T> a(
      @NonNull Pool<T> pool, @NonNull d<T> factory, @NonNull g<T> resetter) {
    return new e<>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  private static <T> g<T> a() {
    return (g<T>) c;
  }

  private a() {}
}
