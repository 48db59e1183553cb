/* Stand-in for BigImageViewPager's download callback (cc.shinichi.library, not served): written from the project's callers. */
package cc.shinichi.library.tool.image;

public interface DownloadCallBack {
    void onLoadStarted();

    void onLoadFailed();

    void onSaveSuccess();

    void onSaveFailed();
}
