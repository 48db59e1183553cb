/* Stand-in for BigImageViewPager (cc.shinichi.library), which no registry serves: written from the project's callers. */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import java.util.List;

/**
 * Full-screen pager over ImagePreview's images, opened at its index, with an "n / total" line; a
 * tap closes it when click-close is on, and an image that fails to load shows the failure text.
 */
public class ImagePreviewActivity extends Activity {

    private List<ImageInfo> images;
    private TextView indicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub reads only the images, the index, the load-failure text and the click-close
        // setting from ImagePreview. The close and download buttons, drag-to-close and the zoom
        // transition held there are never built, though the library's activity offers them.
        final ImagePreview preview = ImagePreview.getInstance();
        images = preview.getImageInfoList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                // Each page is a plain ImageView scaled to fit, with no pinch zoom, unlike the
                // library's zoomable large-image pages.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                final TextView failure = new TextView(container.getContext());
                failure.setTextColor(Color.WHITE);
                failure.setText(preview.getLoadFailureText());
                failure.setVisibility(View.GONE);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.addView(failure, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                Glide.with(ImagePreviewActivity.this).load(preview.urlOf(images.get(position)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                failure.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(image);
                page.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (preview.isEnableClickClose()) {
                            finish();
                        }
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        int start = Math.max(0, Math.min(preview.getIndex(), images.size() - 1));
        pager.setCurrentItem(start, false);
        showIndicator(start);
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + " / " + images.size());
    }
}
