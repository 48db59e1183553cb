package com.solvator.imageviewer;

import android.content.Context;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import java.util.ArrayList;

public class ImageViewerWrap {
    /**
     * This is the holder idiom. The instance is made the first time this is called, and class
     * initialisation keeps that thread safe.
     */
    public static ImageViewerWrap getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Unlike the two list methods, this chain does not end with s0().
     */
    public void showUrls(String url, String url2, String url3, String url4, String url5, String url6) {
        ImagePreview.l().o0(url)
                .q0(url2)
                .b0(url3)
                .h0(url4)
                .g0(url5)
                .e0(url6);
    }

    public void showUrlList(Context context, int currentIndex, ArrayList<String> urls) {
        // A null or empty list returns without touching ImagePreview.
        if (urls == null || urls.isEmpty()) {
            return;
        }

        // currentIndex is passed on unchanged, with no check against the size of urls.
        ImagePreview.l().N(context) // 传入上下文。
                // 设置开始加载图片时的索引位置.
                .Z(currentIndex)
                .Y(urls)
                .c0(ImagePreview.LoadStrategy.AlwaysOrigin)
                .r0(300)
                .Q(true)
                .R(true)
                .T(true)
                .k0(false)
                .l0(true)
                .s0();
    }

    public void showImageInfoList(Context context, int currentIndex, ArrayList<ImageInfo> imageInfos) {
        if (imageInfos == null || imageInfos.isEmpty()) {
            return;
        }

        // The options match showUrlList, except that this uses X(imageInfos) and
        // LoadStrategy.Default instead of Y(urls) and AlwaysOrigin.
        ImagePreview.l().N(context) // 传入上下文。
                // 设置开始加载图片时的索引位置.
                .Z(currentIndex)
                .X(imageInfos)
                .c0(ImagePreview.LoadStrategy.Default)
                .r0(300)
                .Q(true)
                .R(true)
                .T(true)
                .k0(false)
                .l0(true)
                .s0();
    }

    private static final class InstanceHolder {
        private static final ImageViewerWrap INSTANCE = new ImageViewerWrap();
    }
}
