package com.selveria.basic.listener;

import com.selveria.basic.bean.objectbox.RequestUrlEntity;

import java.util.List;

/**
 * Told the native requests an H5 page wants fetched ahead of it.
 */
public interface PreRequestUrlLoadListener {
    void urlLoad(List<RequestUrlEntity> list);
}
