/* Stand-in for BigImageViewPager (cc.shinichi.library), which no registry serves: written from the project's callers. */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/** The settings of a full-screen image preview; start() opens it. */
public class ImagePreview {

    /** Which url is shown: always the original, or the thumbnail when the original is missing. */
    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb, NetworkAuto, Auto
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index = 0;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private int zoomTransitionDuration = 200;
    private boolean enableClickClose = true;
    private boolean enableDragClose = false;
    private boolean enableUpDragClose = false;
    private boolean showCloseButton = false;
    private boolean showDownButton = true;
    private String showLargerText = "";
    private String startDownloadText = "";
    private String loadFailureText = "";
    private String saveSuccessText = "";
    private String saveFailText = "";
    private String permissionDeniedText = "";

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setImageList(List<String> urls) {
        imageInfoList = new ArrayList<>();
        for (String url : urls) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            info.setThumbnailUrl(url);
            imageInfoList.add(info);
        }
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> infos) {
        imageInfoList = new ArrayList<>(infos);
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public LoadStrategy getLoadStrategy() {
        return loadStrategy;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        this.zoomTransitionDuration = duration;
        return this;
    }

    public int getZoomTransitionDuration() {
        return zoomTransitionDuration;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        this.enableClickClose = enable;
        return this;
    }

    public boolean isEnableClickClose() {
        return enableClickClose;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        this.enableDragClose = enable;
        return this;
    }

    public boolean isEnableDragClose() {
        return enableDragClose;
    }

    public ImagePreview setEnableUpDragClose(boolean enable) {
        this.enableUpDragClose = enable;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public ImagePreview setShowDownButton(boolean show) {
        this.showDownButton = show;
        return this;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public ImagePreview setShowLargerText(String text) {
        this.showLargerText = text;
        return this;
    }

    public String getShowLargerText() {
        return showLargerText;
    }

    public ImagePreview setStartDownloadText(String text) {
        this.startDownloadText = text;
        return this;
    }

    public String getStartDownloadText() {
        return startDownloadText;
    }

    public ImagePreview setLoadFailureText(String text) {
        this.loadFailureText = text;
        return this;
    }

    public String getLoadFailureText() {
        return loadFailureText;
    }

    public ImagePreview setSaveSuccessText(String text) {
        this.saveSuccessText = text;
        return this;
    }

    public String getSaveSuccessText() {
        return saveSuccessText;
    }

    public ImagePreview setSaveFailText(String text) {
        this.saveFailText = text;
        return this;
    }

    public String getSaveFailText() {
        return saveFailText;
    }

    public ImagePreview setPermissionDeniedText(String text) {
        this.permissionDeniedText = text;
        return this;
    }

    public String getPermissionDeniedText() {
        return permissionDeniedText;
    }

    /** Opens the preview on the set images, starting at the set index. */
    public void start() {
        // This stub returns silently when the context is missing or the list is empty; the
        // library's start() throws an IllegalArgumentException in both cases.
        if (context == null || imageInfoList == null || imageInfoList.isEmpty()) {
            return;
        }
        // An index at or past the end makes the library's start() throw, whereas this stub falls
        // back to the first image.
        if (index < 0 || index >= imageInfoList.size()) {
            index = 0;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The url shown for an image under the load strategy. */
    public String urlOf(ImageInfo info) {
        String origin = info.getOriginUrl();
        String thumb = info.getThumbnailUrl();
        if (loadStrategy == LoadStrategy.AlwaysThumb) {
            return thumb != null ? thumb : origin;
        }
        return origin != null ? origin : thumb;
    }
}
