/*
 * Looks up implementations of a service type through java.util.ServiceLoader, returning either the
 * first one found or all of them, and prints any caught exception instead of throwing it.
 */
package com.selveria.basic.serviceloader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public class AppServiceLoader {

    private AppServiceLoader(){
        //无需实例化
    }

    /**
     * 获取第一个实现类
     */
    public static <S> S loadFirst(Class<S> tClass) {
        try {
            // next() throws when no provider is registered, and the catch below turns that into a
            // null return.
            return ServiceLoader.load(tClass).iterator().next();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取所有的实现类
     */
    public static <S> List<S> loadAll(Class<S> tClass) {
        List<S> result = new ArrayList<>();
        Iterator<S> providers = ServiceLoader.load(tClass).iterator();
        while (providers.hasNext()) {
            // An Exception from next() is printed and the loop continues, so the list holds only
            // the providers that were returned.
            try {
                S ext = providers.next();
                result.add(ext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
