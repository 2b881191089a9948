/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.ixtevo.mobile.app.utils;

public class PlaceholderUtils {
}
