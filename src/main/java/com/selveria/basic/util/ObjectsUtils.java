/*
 * Computes array hash codes; both methods give the same value as Arrays.hashCode, with hashCode
 * doing the folding itself.
 */
package com.selveria.basic.util;

import java.util.Arrays;

public class ObjectsUtils {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(Object[] array) {
        if (array == null) {
            return 0;
        }
        int arrayHash = 1;
        for (Object element : array) {
            // Starts at 1 and folds each element in turn, so [null, null] gives 31*(31*1+0)+0 =
            // 961.
            arrayHash = 31 * arrayHash + (element == null ? 0 : element.hashCode());
        }
        return arrayHash;
    }
}
