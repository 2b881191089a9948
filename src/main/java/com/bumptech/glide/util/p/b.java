package com.bumptech.glide.util.p;

import java.util.concurrent.atomic.AtomicInteger;

/** Tracing is switched off: every section call does nothing. */
public final class b {
  /**
   * With this flag false the counter is never created. Every section method does nothing, and
   * b(String) always returns -1.
   */
  private static final boolean a = false;
  private static final AtomicInteger b = a ? new AtomicInteger() : null;
  private static final int c = 127;

  private static String c(String sectionName) {
    if (sectionName.length() > c) {
      return sectionName.substring(0, c - 1);
    }
    return sectionName;
  }

  public static void a(String sectionName) {
  }

  public static void a(String sectionName, int arg) {
  }

  public static void a(String sectionName, Object arg) { }

  public static void a(String sectionName, Object arg, Object arg2) { }

  public static void a(String sectionName, Object arg, Object arg2, Object arg3) { }

  public static int b(String sectionName) {
    return -1;
  }

  public static void a() {
  }

  private b() {
  }
}
