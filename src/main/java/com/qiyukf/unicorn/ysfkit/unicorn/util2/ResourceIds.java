/*
 * Turns resource names into integer ids at run time for the app package captured by init, which
 * must run first because each lookup reads the stored Resources and package name. Most getters
 * call Resources.getIdentifier with a fixed type, which returns 0 for an unknown name. Styleable
 * values are read by reflection from the nested styleable class of the app's R class instead.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util2;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Field;

public class ResourceIds {

    private static Resources resources;
    private static String packageName;

    /**
     * Later calls replace the stored pair; before any call, the getIdentifier-based getters throw
     * NullPointerException on the null resources field.
     */
    public static void init(Context context) {
        ResourceIds.resources = context.getResources();
        ResourceIds.packageName = context.getPackageName();
    }

    public static int getAnimatorId(String idString) {
        return resources.getIdentifier(idString, "animator", packageName);
    }

    public static int getArrayId(String idString) {
        return resources.getIdentifier(idString, "array", packageName);
    }

    public static int getAttrId(String idString) {
        return resources.getIdentifier(idString, "attr", packageName);
    }

    public static int getColorId(String idString) {
        return resources.getIdentifier(idString, "color", packageName);
    }

    public static int getDimenId(String idString) {
        return resources.getIdentifier(idString, "dimen", packageName);
    }

    public static int getDrawableId(String idString) {
        return resources.getIdentifier(idString, "drawable", packageName);
    }

    public static int getIdResId(String idString) {
        return resources.getIdentifier(idString, "id", packageName);
    }

    public static int getLayoutId(String idString) {
        return resources.getIdentifier(idString, "layout", packageName);
    }

    public static int getRawId(String idString) {
        return resources.getIdentifier(idString, "raw", packageName);
    }

    public static int getStringId(String idString) {
        return resources.getIdentifier(idString, "string", packageName);
    }

    public static int getStyleId(String idString) {
        return resources.getIdentifier(idString, "style", packageName);
    }

    /**
     * Reads a styleable index from the app's generated R class by reflection; returns 0 if not found.
     */
    public static int getStyleableId(String idString) {
        Object idValue = findResourceValue(idString, "styleable");
        // A matching field that holds an int[] makes this cast throw ClassCastException, since
        // styleable mixes index fields and array fields.
        return idValue != null ? (Integer) idValue : 0;
    }

    /**
     * Reads a styleable array from the app's generated R class by reflection; returns {0} if not found.
     */
    public static int[] getStyleableArray(String idString) {
        Object idValue = findResourceValue(idString, "styleable");
        // The fallback is a one-element array holding 0, not an empty array; a matching int index
        // field makes this cast throw ClassCastException.
        return idValue != null ? (int[]) idValue : new int[]{0};
    }

    public static int getXmlId(String idString) {
        return resources.getIdentifier(idString, "xml", packageName);
    }

    public static int getAnimId(String idString) {
        return resources.getIdentifier(idString, "anim", packageName);
    }

    private static Object findResourceValue(String targetFieldString, String resIdName) {
        // The R class must sit directly under the runtime package name; if it cannot be loaded,
        // the exception is caught and null results.
        String rClassName = packageName + ".R";
        try {
            Class<?> rClazz = Class.forName(rClassName);
            Class<?>[] classes = rClazz.getClasses();
            for (Class<?> cls : classes) {
                // Nested classes are matched by simple name, so "styleable" selects R.styleable.
                if (cls.getSimpleName().equals(resIdName)) {
                    Field[] fields = cls.getFields();
                    for (Field field : fields) {
                        if (field.getName().equals(targetFieldString)) {
                            // The fields are static, so they are read with a null receiver.
                            return field.get(null);
                        }
                    }
                    // Only the first nested class with a matching name is searched; a miss there
                    // ends the search with null.
                    break;
                }
            }
            return null;
        } catch (Exception e) {
            // lookup failures are treated as "not found"
        }
        return null;
    }

}
