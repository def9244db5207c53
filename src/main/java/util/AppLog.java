package util;

import com.norbenor.adapter.AdapterBase;

import java.lang.reflect.Method;

/**
 * Reflection helpers for optional parts that may be absent from a build; each gives null when the
 * class or method is missing. reflect.AppLog and tools.AppLog are the same helpers.
 */
public class AppLog {
    public static Object invokeStatic(String className, String methodName) {
        try {
            return Class.forName(className).getMethod(methodName).invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object loadClass(String className, String methodName) {
        return invokeStatic(className, methodName);
    }

    public static Method findMethod(String className, String methodName, Class<?>... parameterTypes) {
        try {
            return Class.forName(className).getMethod(methodName, parameterTypes);
        } catch (Exception e) {
            return null;
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    /**
     * The index of the statement's result column with this name, or -1 when there is none.
     */
    public static int columnIndex(database.SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The adapter that the class's static method gives (its getInstance), started through its
     * initInternalLibraryHasExecution hook, or null when the class is absent or gives no adapter.
     */
    public static AdapterBase createAdapter(String className, String methodName) {
        Object adapter = invokeStatic(className, methodName);
        if (!(adapter instanceof AdapterBase)) {
            return null;
        }
        ((AdapterBase) adapter).initInternalLibraryHasExecution();
        return (AdapterBase) adapter;
    }

    /** The same as columnIndex. */
    public static int getColumnIndex(database.SqlStatement statement, String name) {
        return columnIndex(statement, name);
    }
}
