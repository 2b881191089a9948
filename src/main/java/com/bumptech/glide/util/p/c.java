package com.bumptech.glide.util.p;

import androidx.annotation.NonNull;

/**
 * Guards against use after release. The pool passes false on acquire and true on release, and a()
 * throws once released.
 */
public abstract class c {
  private static final boolean a = false;

  @NonNull
  public static c b() {
    // Only the flag variant is handed out. The private constructor limits subclasses to the two
    // nested ones.
    return new c_2();
  }

  private static class b extends c {
    private volatile RuntimeException b;

    @Override
    public void a() {
      if (b != null) {
        throw new IllegalStateException("Already released", b);
      }
    }

    @Override
    void a(boolean isRecycled) {
      if (isRecycled) {
        b = new RuntimeException("Released");
      } else {
        b = null;
      }
    }
  }

  private static class c_2 extends c {
    private volatile boolean b;

    c_2() {
      super();
    }

    @Override
    public void a() {
      if (b) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void a(boolean isRecycled) {
      b = isRecycled;
    }
  }

  public abstract void a();

  abstract void a(boolean isRecycled);

  private c() {
  }
}
