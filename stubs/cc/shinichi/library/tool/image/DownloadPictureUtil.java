/* Stand-in for BigImageViewPager's picture download (cc.shinichi.library, not served): fetches the image with Glide off the
 * main thread and copies it into the app's pictures folder; the callback runs on the main thread. */
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadPictureUtil {

    public static void downloadPicture(Context context, String url, DownloadCallBack callBack) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        callBack.onLoadStarted();
        new Thread(() -> {
            File source;
            try {
                source = Glide.with(app).asFile().load(url).submit().get();
            } catch (Exception e) {
                main.post(callBack::onLoadFailed);
                return;
            }
            File dir = app.getExternalFilesDir("Pictures");
            if (dir == null) {
                dir = new File(app.getFilesDir(), "Pictures");
            }
            String name = Uri.parse(url).getLastPathSegment();
            if (name == null || name.isEmpty()) {
                name = System.currentTimeMillis() + ".jpg";
            }
            File target = new File(dir, name);
            boolean saved = dir.mkdirs() || dir.isDirectory();
            if (saved) {
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    saved = false;
                }
            }
            main.post(saved ? callBack::onSaveSuccess : callBack::onSaveFailed);
        }).start();
    }
}
