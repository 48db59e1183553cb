/*
 * Rewrites a URL's path so that each segment gets a "resized-" prefix. JvmName lets Java callers
 * reach it as ChatManagerHolderKt.toResizedUrl.
 */
@file:JvmName("ChatManagerHolderKt")

package com.selveria.componentchat_export.im

import java.net.URL

fun String.toResizedUrl(): String {
    // Input that is not a valid URL throws MalformedURLException.
    val url = URL(this)
    val path = url.path.replace("/", "/resized-")
    // Keeps everything before the first occurrence of the path and appends the rewritten path, so
    // anything after the path, such as a query, is dropped. For example, the path "/a/b.jpg"
    // becomes "/resized-a/resized-b.jpg".
    return substring(0, indexOf(url.path)) + path
}
