/*
 * Downloads the strings file for the current language and stores it where DynamicStringsUtils
 * later reads it. Under shared preferences keyed by the language code it keeps the hash returned
 * in the previous response, and sends that hash with each request. On a 200 response it streams
 * the body to disk, reporting progress, and then stores the new hash. The result goes to an
 * OnDownloadListener from OkHttp's background callback thread, so listeners must not touch views
 * directly.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selveria.basic.net.NetManager;
import com.selveria.basic.util.MultiLanguageUtil;
import com.selveria.basic.util.ResUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicManagerHelper {

    /**
     * The listener gets onSuccess or onFail, with onProgress between them only while a body is
     * being written; a 200 response whose hash matches a stored hash and an existing file produces
     * no callback at all.
     */
    public static void downloadStrings(Context context, final OnDownloadListener listener) {
        String saveDir = DynamicStringsUtils.getDynamicStringDir();
        String fileName = DynamicStringsUtils.FILE_NAME;
        String filePath = saveDir + File.separator + fileName;
        // Drop the stored hash when the local file is empty or missing so the full file is fetched again
        if ((FileUtils.isFileExists(filePath) && FileUtils.getFileLength(filePath) < 1)
                || (!FileUtils.isFileExists(filePath) && !SPUtils.getInstance().getString(MultiLanguageUtil.INSTANCE.getCurrentLanguage()).isEmpty())) {
            SPUtils.getInstance().remove(MultiLanguageUtil.INSTANCE.getCurrentLanguage());
        }
        // Read after the cleanup above, so an empty or missing file leads to an empty hash and
        // forces a full download.
        final String hash = SPUtils.getInstance().getString(MultiLanguageUtil.INSTANCE.getCurrentLanguage());
        // URL_TEMPLATE takes the current language as its first argument and the stored hash as its
        // second.
        String url = ResUtils.getString(DynamicStringsUtils.URL_TEMPLATE, MultiLanguageUtil.INSTANCE.getCurrentLanguage(), hash);
        Request request = new Request.Builder()
                .url(url)
                .build();
        LogUtils.e("dynamicString===url====", url);
        LogUtils.e("dynamicString===saveDir====", saveDir);
        NetManager.INSTANCE.newClientBuilder()
                .build()
                .newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("dynamicString===onFailure====", "下载失败");
                        listener.onFail();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Returning here skips the listener and the close call at the end of this
                        // method.
                        if (response.body() == null) {
                            return;
                        }
                        LogUtils.e("dynamicString===onResponse====", "下载成功");
                        String fileHash = response.header("x-file-hash");
                        String updateTime = response.header("x-file-update");
                        // The update header is saved whatever the status code; saveUpdateTime
                        // writes it under the same key that isHotUpdateEnabled compares with
                        // "true".
                        if (updateTime != null && !TextUtils.isEmpty(updateTime)) {
                            DynamicStringsUtils.saveUpdateTime(context, response.header("x-file-update"));
                        }
                        // On a 200 response, writes when there is no local file, when no hash is
                        // stored, or when the hash differs. Otherwise the existing file is
                        // kept, and any other status is reported as a failure.
                        if (response.code() == 200 && (!FileUtils.isFileExists(filePath) || hash.isEmpty() || !hash.equals(fileHash))) {
                            InputStream is = null;
                            final byte[] buf = new byte[2048];
                            int len;
                            FileOutputStream fos = null;
                            // mkdirs returns false when the directory already exists, and
                            // createNewFile then finds the path taken and creates nothing.
                            String savePath = ensureDirectory(saveDir);
                            String savedName = TextUtils.isEmpty(fileName) ? fileNameFromUrl(url) : fileName;
                            try {
                                is = response.body().byteStream();
                                long total = response.body().contentLength();
                                File file = new File(savePath, savedName);
                                fos = new FileOutputStream(file);
                                long sum = 0;
                                while ((len = is.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                    sum += len;
                                    if (total > 0) {
                                        // Percentage of known content length, e.g. 1024 bytes
                                        // written of 4096 gives 25; when the length is unknown
                                        // (-1) no progress is reported.
                                        int progress = (int) (sum * 1.0f / total * 100);
                                        listener.onProgress(progress);
                                    }
                                }
                                fos.flush();
                                // The hash is stored only after the whole body is written and
                                // flushed, so a broken download leaves the old hash and the next
                                // call asks again.
                                SPUtils.getInstance().put(MultiLanguageUtil.INSTANCE.getCurrentLanguage(), fileHash);
                                listener.onSuccess(file);
                            } catch (Exception e) {
                                // A partly written file is deleted so a truncated strings file is
                                // never loaded.
                                File file = new File(savePath, savedName);
                                if (file.exists()) {
                                    file.delete();
                                }
                                listener.onFail();
                                LogUtils.e("dynamicString===onFailure====", "下载失败");
                            } finally {
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (fos != null) {
                                        fos.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (response.code() != 200) {
                            listener.onFail();
                        }
                        response.close();
                    }
                });
    }

    @NonNull
    private static String fileNameFromUrl(String url) {
        // Takes everything after the last slash, e.g. "a/b/strings.xml" gives "strings.xml"; a URL
        // with no slash is returned whole.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    private static String ensureDirectory(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    public interface OnDownloadListener {

        void onSuccess(File file);

        void onProgress(int progress);

        void onFail();
    }
}
