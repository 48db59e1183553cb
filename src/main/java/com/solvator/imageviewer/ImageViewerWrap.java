/*
 * Opens the ImagePreview full-screen viewer from either a list of URL strings or a list of
 * ImageInfo objects, and sets its user-facing texts. Every method configures the ImagePreview
 * object from getInstance() through chained setters. The two list methods end the chain with
 * start(). The wrapper itself is one shared instance held by InstanceHolder.
 */
package com.solvator.imageviewer;

import android.content.Context;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import java.util.ArrayList;

public class ImageViewerWrap {
    public static ImageViewerWrap getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Unlike the two list methods, this chain does not end with start().
     */
    public void initTexts(String showLargerText, String startDownloadText, String loadFailureText, String saveSuccessText, String saveFailText, String permissionDeniedText) {
        ImagePreview.getInstance().setShowLargerText(showLargerText)
                .setStartDownloadText(startDownloadText)
                .setLoadFailureText(loadFailureText)
                .setSaveSuccessText(saveSuccessText)
                .setSaveFailText(saveFailText)
                .setPermissionDeniedText(permissionDeniedText);
    }

    public void showUrlList(Context context, int currentIndex, ArrayList<String> urls) {
        // A null or empty list returns without touching ImagePreview, so no viewer opens.
        // Otherwise currentIndex is passed on unchecked.
        if (urls == null || urls.isEmpty()) {
            return;
        }

        // Always loads the original image and zooms over 300 ms. It closes on a tap or on a drag
        // up or down, hides the close button and shows the download button.
        ImagePreview.getInstance().setContext(context) // 传入上下文。
                // 设置开始加载图片时的索引位置.
                .setIndex(currentIndex)
                .setImageList(urls)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .start();
    }

    public void showImageInfoList(Context context, int currentIndex, ArrayList<ImageInfo> imageInfos) {
        if (imageInfos == null || imageInfos.isEmpty()) {
            return;
        }

        // The options match showUrlList, except that this uses setImageInfoList(imageInfos) and
        // LoadStrategy.Default instead of setImageList(urls) and AlwaysOrigin.
        ImagePreview.getInstance().setContext(context) // 传入上下文。
                // 设置开始加载图片时的索引位置.
                .setIndex(currentIndex)
                .setImageInfoList(imageInfos)
                .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .start();
    }

    /**
     * INSTANCE is built once, when getInstance first loads this holder class.
     */
    private static final class InstanceHolder {
        private static final ImageViewerWrap INSTANCE = new ImageViewerWrap();
    }
}
