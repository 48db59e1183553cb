/*
 * Extension helpers for Android views: Glide image loading for avatars and for plain, circular and
 * rounded images, plus visibility toggles, tab styling, typeface switching, a permission dialog
 * and click filtering. The avatar calls chain from loadAvatar to loadAvatarWithBorder to
 * loadAvatarWithBorderAndPlaceholder, and each step fills in one more default. Each loader picks a
 * GlideRequests from the runtime type of its context argument and falls back to the ImageView
 * itself. It then loads the source with the options it has built. The shared state is the lazily
 * created typeface and the SPUtils entry "avatar_change_date", which is read as an avatar cache
 * key.
 */
package com.selveria.basic.expand

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.glide.GlideCircleTransformWithBorder
import com.selveria.basic.glide.GlideCircleTransformation
import com.selveria.basic.glide.RoundBorderCrop
import com.selveria.basic.glide.RoundColorMaskTransformation
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.manager.GlideRequests
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.solvator.widget.dialog.MessageDialogBuilder
import java.io.File

/**
 * Passes -1 for both the border color and the border width, which sends the final loader down its
 * borderless branch.
 */
fun ImageView.loadAvatar(source: Any?, bind: Any?, isLocalCache: Boolean = false, isCache: Boolean = true) {
    this.loadAvatarWithBorder(source, bind, isLocalCache, isCache, -1, -1)
}

fun ImageView.loadAvatarWithBorder(
        source: Any?,
        bind: Any?,
        isLocalCache: Boolean = false,
        isCache: Boolean = true,
        broderColor: Int = -1,
        borderWidth: Int = -1
) {
    // Adds the default avatar drawable as the placeholder and forwards everything else unchanged.
    this.loadAvatarWithBorderAndPlaceholder(source, bind, isLocalCache, isCache, broderColor, borderWidth, R.drawable.basic_icon_avatar)
}

@SuppressLint("CheckResult")
fun ImageView.loadAvatarWithBorderAndPlaceholder(
        source: Any?,
        bind: Any?,
        isLocalCache: Boolean = false,
        isCache: Boolean = true,
        broderColor: Int = -1,
        borderWidth: Int = -1,
        placeholder: Int = R.drawable.basic_icon_avatar
) {
    // The options start from a circle crop, and one of the two branches below then adds mask
    // transforms to it.
    var requestOptions = RequestOptions().circleCrop()
    // Both border arguments must differ from -1, so setting only one of them still gives the
    // borderless mask. The border color is resolved through ResUtils.getColor before it is used.
    requestOptions = if (broderColor != -1 && borderWidth != -1) {
        // An alpha of 13 out of 255 is a black mask at about 5% opacity, laid over the bordered
        // circle.
        requestOptions.transforms(RoundBorderCrop(ResUtils.getColor(broderColor), borderWidth), RoundColorMaskTransformation(Color.argb(13, 0, 0, 0), borderWidth))
    } else {
        requestOptions.transform(RoundColorMaskTransformation(Color.argb(13, 0, 0, 0)))//蒙版
    }

    // With isCache true, decoded resources go to the disk cache and the memory cache stays in use.
    // With false, both caches are bypassed for this request.
    requestOptions = requestOptions
            .placeholder(placeholder)
            .diskCacheStrategy(if (isCache) {
                DiskCacheStrategy.RESOURCE
            } else {
                DiskCacheStrategy.NONE
            })
            .skipMemoryCache(!isCache)

    //图片带时间戳，防止没更改的时候总是拿到缓存图片
    //
    //如果是从本地拿文件的字符串(权限变化后，请求不到的数据时)
    //则使用修改头像的那一天作为缓存的key
    requestOptions.signature(ObjectKey(if (isLocalCache) {
        SPUtils.getInstance().getString("avatar_change_date", "")
    } else {
        (System.currentTimeMillis() / 1000 / 60 / 60 / 24).toString()
    }))

    //对于Context的问题，需要具体处理
    val with: GlideRequests = when (bind) {
        is Fragment -> {
            GlideApp.with(bind)
        }
        is FragmentActivity -> {
            GlideApp.with(bind)
        }
        is Activity -> {
            GlideApp.with(bind)
        }
        is Context -> {
            GlideApp.with(bind)
        }
        else -> {
            GlideApp.with(this)
        }
    }

    //apply高度封装的话就暂时先设计成不可链接，因为无法预测具体的build结果
    //build显然无法全部初始化为变量，拿到的就是GenericRequestBuilder
    when (source) {
        is String -> {
            with.load(source)
        }
        is Bitmap -> {
            with.load(source)
        }
        is Drawable -> {
            with.load(source)
        }
        is Uri -> {
            with.load(source)
        }
        is File -> {
            with.load(source)
        }
        else -> {
            with.load(source)
        }
    }.apply(requestOptions).into(this)
}

/**
 * 加载图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(any: Any?,
                        context: Any?,
                        placeholder: Int = R.drawable.basic_bg_blog_image) {
    // Exceptions thrown while the request is built are caught and printed, so a bad context or
    // source does not reach the caller.
    try {
        // The placeholder also serves as the error image. Hardware bitmaps are disallowed, so the
        // decoded bitmaps stay in software memory.
        val required = RequestOptions().centerCrop().placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .disallowHardwareConfig()
        var with = when (context) {
            is Fragment -> {
                GlideApp.with(context)
            }
            is FragmentActivity -> {
                GlideApp.with(context)
            }
            is Activity -> {
                GlideApp.with(context)
            }
            is Context -> {
                GlideApp.with(context)
            }
            else -> {
                GlideApp.with(this)
            }
        }.asBitmap()
        when (any) {
            is String -> {
                with.load(any)
            }
            is Bitmap -> {
                with.load(any)
            }
            is Drawable -> {
                with.load(any)
            }
            is Uri -> {
                with.load(any)
            }
            is File -> {
                with.load(any)
            }
            else -> with.load(any)
        }
                .apply(required)
                .into(this)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * 加载圆形图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadCircleImage(any: Any?,
                              context: Any?,
                              placeholder: Int = R.drawable.basic_icon_avatar,
                              borderWidth: Int = 0,
                              @ColorInt color: Int = ResUtils.getColor(R.color.background_light_color)
) {
    try {
        // A positive border width selects the bordered circle transform in the given color. Zero
        // or a negative width gives a plain circle.
        val transform = if (borderWidth > 0) {
            RequestOptions().centerCrop()
                    .transform(GlideCircleTransformWithBorder(borderWidth, color))
        } else {
            RequestOptions().centerCrop()
                    .transform(GlideCircleTransformation())
        }
        val required = transform.placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .disallowHardwareConfig()
        val with = when (context) {
            is Fragment -> {
                GlideApp.with(context)
            }
            is FragmentActivity -> {
                GlideApp.with(context)
            }
            is Activity -> {
                GlideApp.with(context)
            }
            is Context -> {
                GlideApp.with(context)
            }
            else -> {
                GlideApp.with(this)
            }
        }.asBitmap()
        when (any) {
            is String -> {
                with.load(any)
            }
            is Bitmap -> {
                with.load(any)
            }
            is Drawable -> {
                with.load(any)
            }
            is Uri -> {
                with.load(any)
            }
            is File -> {
                with.load(any)
            }
            else -> with.load(any)
        }
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(required)
                .into(this)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * 加载圆角图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundedImage(any: Any?,
                               context: Any?,
                               placeholder: Int = R.drawable.basic_icon_avatar,
                               error: Int = R.drawable.basic_icon_avatar,
                               radius: Int = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x10),
                               cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
                               diffSize: Int = 0) {
    try {
        // Loading is skipped when an Activity context is no longer alive. Fragments and other
        // context types are not checked here.
        if (context != null
                && context is Activity
                && !ActivityUtils.isActivityAlive(context)) {
            return
        }
        // Corners use the given radius with a margin of 0. By default the radius is the x10
        // dimension and all corners are rounded.
        val required = RequestOptions().centerCrop()
                .transform(RoundedCornersTransformation(radius, 0, cornerType, diffSize))
                .placeholder(placeholder)
                .error(error)
                .dontAnimate()
                .disallowHardwareConfig()
        var with = when (context) {
            is Fragment -> {
                GlideApp.with(context)
            }
            is FragmentActivity -> {
                GlideApp.with(context)
            }
            is Activity -> {
                GlideApp.with(context)
            }
            is Context -> {
                GlideApp.with(context)
            }
            else -> {
                GlideApp.with(this)
            }
        }.asBitmap()
        when (any) {
            is String -> {
                with.load(any)
            }
            is Bitmap -> {
                with.load(any)
            }
            is Drawable -> {
                with.load(any)
            }
            is Uri -> {
                with.load(any)
            }
            is File -> {
                with.load(any)
            }
            else -> with.load(any)
        }
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(required)
                .into(this)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }

}

/**
 * 设置控件可见性
 */
fun View.setVisibleOrGone(visibleOrGone: Boolean?) {
    // Both null and false count as hidden here, so the view becomes GONE and takes no layout
    // space.
    this.visibility = if (visibleOrGone == true) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visibleOrInvisible: Boolean?) {
    // Same rule as setVisibleOrGone, but the hidden view keeps its layout space.
    this.visibility = if (visibleOrInvisible == true) View.VISIBLE else View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return View.VISIBLE == visibility
}

/**
 * 根据选中状态更新tab的样式
 */
fun applyStateStyle(isSelected: Boolean, indicator: View?, target: AppCompatTextView?) {
    // Assigning the layout params back makes the indicator lay out again at the new height. The
    // selected height is y4 and the unselected height is y2.
    val targetLayoutParams = indicator?.layoutParams
    if (isSelected) {
        targetLayoutParams?.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y4)
        indicator?.layoutParams = targetLayoutParams
        indicator?.setBackgroundColor(ResUtils.getColor(R.color.primary_color))
        target?.setTextColor(ResUtils.getColor(R.color.primary_color))
    } else {
        targetLayoutParams?.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y2)
        indicator?.layoutParams = targetLayoutParams
        indicator?.setBackgroundColor(ResUtils.getColor(R.color.border_input_color))
        target?.setTextColor(ResUtils.getColor(R.color.main_text_color))
    }
}

/**
 * Gives the position of name in the configured tab list. A missing name or a missing list falls
 * back to 0. For example, with tabs [a, b, c], "b" gives 1 and "d" gives -1, which becomes 0.
 */
fun findConfigIndex(name: String?): Int = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).tabListLiveData.value?.let {
    var index = it.indexOf(name)
    if (index < 0 || index >= it.size) index = 0
    index
} ?: 0

///fixme 要换字体先在这改，这样view的代码不用管了
val typefaceCache by lazy {
    // The font asset is read on first access only, and the same Typeface is then reused by every
    // TextView that calls applyAppTypeface.
    Typeface.createFromAsset(FollowMeApp.getInstance().assets, "fonts/dinot_medium_ttf.ttf")
}

fun TextView.applyAppTypeface() {
    // A bold current typeface keeps its bold style under the new font. Any other style falls back
    // to the font's default style.
    if (typeface.isBold) {
        this.setTypeface(typefaceCache, Typeface.BOLD)
    } else {
        this.setTypeface(typefaceCache)
    }
}


/**
 * Empty text gets the normal default typeface. Non-empty text gets bold. A null receiver only
 * reaches the else branch, where the safe call does nothing.
 */
fun EditText?.updateTypefaceForText() {
    val text = this?.text
    if (this != null && text != null && text.isEmpty()) {
        this.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    } else {
        this?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    }
}

/**
 * 没权限弹窗的统一处理
 */
fun Context.showNeverAskPermissionDialog(message: String, cancelable: Boolean = true) {
    // Cancel closes the dialog. Confirm opens this app's system details screen, which it targets
    // with a package-scheme URI built from the package name.
    MessageDialogBuilder(this)
            .setMessage(message)
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(cancelable)
            .addAction(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .addAction(R.string.confirm) { dialog, _ ->
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)  //这句是打开应用设置
                dialog.dismiss()
            }.create().show()
}

fun Activity.checkFanPermission(permissionList: List<String>,
                                message: String = ResUtils.getString(R.string.permission_deny_message),
                                callback: () -> Unit = {}) {
    // When no permission service is available, neither the callback nor the toast runs.
    val iPermissionService = IPermissionService.getService()
    iPermissionService?.requestPermissions(this, permissionList, { granted: Boolean ->
        if (granted) {
            callback()
        } else {
            ToastUtils.show(message)
        }
    })
}

fun View.setThrottledClickListener(throttleMs: Long = 1000, block: (View) -> Unit) {
    // Each call captures its own timestamp, so every view keeps a separate timer. The first click
    // always passes because the start value is 0.
    var lastClickTime = 0L

    setOnClickListener {
        // Ignored clicks do not move the timer. With the default 1000 ms and a run at t=5000, a
        // click at 5600 is dropped and one at 6001 runs.
        if (System.currentTimeMillis() > lastClickTime + throttleMs) {
            lastClickTime = System.currentTimeMillis()
            block(it)
        }
    }
}

fun View.setDoubleClickListener(listener: (View) -> Unit) {
    // Each listener keeps its own last-click time in the closure, starting at 0.
    var lastClickTime = 0L
    val doubleClickInterval = 300
    setOnClickListener {
        // The listener fires when a click lands within 300 ms of the previous one. Every click
        // then resets the time, so clicks at 1000, 1200 and 1400 fire at 1200 and at 1400.
        if (System.currentTimeMillis() < lastClickTime + doubleClickInterval) {
            listener(it)
        }
        lastClickTime = System.currentTimeMillis()
    }
}
