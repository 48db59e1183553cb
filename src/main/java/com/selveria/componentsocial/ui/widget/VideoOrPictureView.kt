/*
 * Shows a media thumbnail loaded with Glide, plus a video icon and a duration hint when the item
 * is a video. cornerType is read from the CornerType XML attribute and picks both the placeholder
 * drawable and the rounding transformation. setMedia is the single entry point: it sets the
 * overlays and then starts the image load.
 */
package com.selveria.componentsocial.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.databinding.SocialViewVideoOrPictureBinding

class VideoOrPictureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: SocialViewVideoOrPictureBinding
    /**
     * Defaults to CORNER_NONE. Changing it after inflation only affects loads started later
     * through setMedia.
     */
    var cornerType = 0

    companion object {
        const val CORNER_NONE = 0
        const val CORNER_LEFT = 1
        const val CORNER_RIGHT = 2
        const val CORNER_THREE = 3
        const val CORNER_ALL = 4
        const val CORNER_FIVE = 5
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.social_view_video_or_picture, this, true
        )

        context.obtainStyledAttributes(attrs, R.styleable.viewVideoOrPicture).apply {
            cornerType = getInt(R.styleable.viewVideoOrPicture_CornerType, 0)
            // The TypedArray is recycled once the one attribute has been read, as the framework
            // requires.
            recycle()
        }
    }

    /**
     * Only LEFT and RIGHT restrict rounding to one side; every other value, including NONE and
     * FIVE, rounds all corners. loadImage never calls this for THREE or FIVE.
     */
    private fun resolveCornerType(): RoundedCornersTransformation.CornerType = when (cornerType) {
        CORNER_NONE -> {
            RoundedCornersTransformation.CornerType.ALL
        }
        CORNER_LEFT -> {
            RoundedCornersTransformation.CornerType.LEFT
        }
        CORNER_RIGHT -> {
            RoundedCornersTransformation.CornerType.RIGHT
        }
        CORNER_ALL -> {
            RoundedCornersTransformation.CornerType.ALL
        }
        CORNER_FIVE -> {
            RoundedCornersTransformation.CornerType.ALL
        }
        else -> {
            RoundedCornersTransformation.CornerType.ALL
        }
    }

    /**
     * THREE has no branch of its own and falls to the else branch, sharing FIVE's placeholder.
     */
    private fun getPlaceholderRes(): Int = when (cornerType) {
        CORNER_NONE -> {
            R.drawable.social_shape_video_placeholder_all
        }
        CORNER_LEFT -> {
            R.drawable.social_shape_video_placeholder_left
        }
        CORNER_RIGHT -> {
            R.drawable.social_shape_video_placeholder_right
        }
        CORNER_ALL -> {
            R.drawable.social_shape_video_placeholder_all
        }
        CORNER_FIVE -> {
            R.drawable.social_shape_video_placeholder_no
        }
        else -> {
            R.drawable.social_shape_video_placeholder_no
        }
    }

    private fun loadImage(url: String) {
        val iv = binding.ivImage
        // Glide.with throws for a destroyed activity, so the load is dropped when the hosting
        // activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(context)) {
            return
        }
        // The same placeholder is used while loading and on error.
        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(getPlaceholderRes())
            .error(getPlaceholderRes())
            .apply(
                when (cornerType) {
                    // these types are drawn without rounded corners
                    CORNER_THREE, CORNER_FIVE -> {
                        // Without a transformation these images keep square corners; the disk
                        // cache is skipped in both branches.
                        RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    }
                    else -> {
                        RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(
                                RoundedCornersTransformation(
                                    ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12),
                                    0,
                                    resolveCornerType()
                                )
                            )
                    }
                }
            )
            .into(iv)
    }

    fun setMedia(url: String, time: CharSequence = "", isVideo: Boolean = false) {
        // The video icon shows only for videos, and the duration only for videos with non-blank
        // time, so the default "" hides it.
        binding.ivVideo.setVisibleOrGone(isVideo)
        binding.tvHintTime.text = time
        binding.tvHintTime.setVisibleOrGone(isVideo && time.isNotBlank())
        // The image is loaded whether or not the item is a video.
        loadImage(url)
    }
}
