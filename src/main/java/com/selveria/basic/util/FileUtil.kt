/*
 * Handles file extensions, whole-file reads, GIF detection and the app's cache size. getCacheSize
 * and deleteCache share cacheDirs, which lists the internal cache directory and the external one
 * when it exists. sizeOf sums file lengths recursively, and formatSize prints the total in
 * 1024-based units.
 */
package com.selveria.basic.util

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.util.Locale

object FileUtil {

    /**
     * 文件扩展名（小写），没有扩展名时返回 defaultType
     */
    @JvmStatic
    fun getFileType(fileName: String?, defaultType: String): String {
        val name = fileName ?: return defaultType
        val index = name.lastIndexOf('.')
        // A name with no dot or one ending in a dot has no extension: "README" and "photo." both
        // give defaultType, while "a.tar.GZ" gives "gz".
        if (index < 0 || index == name.length - 1) return defaultType
        return name.substring(index + 1).lowercase(Locale.ROOT)
    }

    /**
     * 读出文件的全部字节，读不到时返回空数组
     */
    @JvmStatic
    fun File2byte(file: File?): ByteArray {
        return try {
            // A null file and any read exception both give an empty array, so an empty result does
            // not show whether the file was empty or the read failed.
            file?.readBytes() ?: ByteArray(0)
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    /**
     * 按文件头（GIF87a / GIF89a）判断是否 gif
     */
    @JvmStatic
    fun isGif(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        if (!file.isFile) return false
        return try {
            FileInputStream(file).use { input ->
                val head = ByteArray(4)
                // A short read counts as not GIF; the four bytes "GIF8" are shared by the GIF87a
                // and GIF89a headers.
                input.read(head) == 4 && String(head, Charsets.US_ASCII) == "GIF8"
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 缓存目录（内部和外部）的总大小，如 "0B"、"1.25MB"
     */
    @JvmStatic
    fun getCacheSize(context: Context): String {
        return formatSize(cacheDirs(context).sumOf { sizeOf(it) })
    }

    /**
     * 清空缓存目录，全部删掉时返回 true
     */
    @JvmStatic
    fun deleteCache(context: Context): Boolean {
        var success = true
        for (dir in cacheDirs(context)) {
            // Only the contents are deleted and the cache directories themselves stay; a directory
            // whose listing is null is skipped without counting as a failure.
            dir.listFiles()?.forEach { if (!it.deleteRecursively()) success = false }
        }
        return success
    }

    /**
     * externalCacheDir can be null when external storage is unavailable; listOfNotNull drops it.
     */
    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * Directories add up their children recursively; one whose listing is null counts as 0.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(size: Long): String {
        if (size <= 0) return "0B"
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1,310,720 bytes becomes
        // 1280 KB, then 1.25 MB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Plain bytes print as a whole number such as "512B"; other units get two decimals with a
        // dot.
        return if (unit == 0) "${size}B" else String.format(Locale.US, "%.2f%s", value, units[unit])
    }
}
