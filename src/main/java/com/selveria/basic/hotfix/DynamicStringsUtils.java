/*
 * Holds the file locations, preference keys and hot-update switch shared by the downloader,
 * activity and application. loadStrings reads the downloaded strings file into the application's
 * DynamicStrings object, or clears that object when no file can be opened.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selveria.basic.util.MultiLanguageUtil;

import java.io.File;
import java.io.FileInputStream;

public class DynamicStringsUtils {

    public static String UPDATE_FLAG_KEY = "is_update_dynamic_string";
    public static String FILE_NAME = "strings.xml";
    public static String URL_TEMPLATE = "https://api.translate.example/api/v2/translate/action/hotupdate/android?projectId=76&language=%1$s&hash=%2$s";
    public static final String PREFS_NAME = "dynamic_shared_preferences_name";
    /**
     * Evaluated once when the class is loaded, so a later change in external storage does not
     * change it.
     */
    public static final String EXTERNAL_DATA_PATH = PathUtils.getExternalAppDataPath();

    public static String getDynamicStringDir() {
        // One folder per language, e.g. <external data>/DynamicString/<current language
        // path>/strings.xml.
        return EXTERNAL_DATA_PATH + "/" + "DynamicString" + "/" + MultiLanguageUtil.INSTANCE.getCurrentFilePath();
    }

    public static FileInputStream getLocalStringsStream(Context context) {

        FileInputStream is = null;
        String filePath = getDynamicStringDir() + File.separator + FILE_NAME;
        try {
            // Returns null when the file is missing or hot update is disabled; otherwise the
            // caller receives an open stream.
            if (FileUtils.isFileExists(filePath) && isHotUpdateEnabled(context)) {
                is = new FileInputStream(FileUtils.getFileByPath(filePath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    public static boolean isHotUpdateEnabled(Context context) {
        // A global switch that defaults to enabled; when it is on, the per-app flag below must
        // also hold the exact value "true".
        if (!SPUtils.getInstance().getBoolean("is_enable_hot_update", true)) {
            return false;
        }
        return context.getSharedPreferences(PREFS_NAME, 0)
                .getString(DynamicStringsUtils.UPDATE_FLAG_KEY, "false")
                .equals("true");
    }

    public static void loadStrings(Context context) {
        FileInputStream stringsStream = getLocalStringsStream(context);
        if (stringsStream != null) {
            // Requires the application's onCreate to have already run, since instance is assigned
            // there; before that getInstance returns null.
            DynamicStringsApplication.getInstance().dynamicStrings.load(stringsStream);
        } else {
            // With no readable file, strings left in memory are cleared, so lookups fall back to
            // packaged resources.
            DynamicStringsApplication.getInstance().dynamicStrings.reset();
        }
    }

    public static void saveUpdateTime(Context context, String updateTime) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, 0);
        SharedPreferences.Editor editor = preferences.edit();
        // Writes the response header value under UPDATE_FLAG_KEY, which isHotUpdateEnabled reads.
        editor.putString(UPDATE_FLAG_KEY, updateTime);
        editor.apply();
    }

}
