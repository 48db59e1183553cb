/* Stand-in for BigImageViewPager (cc.shinichi.library), which no registry serves: written from the project's callers. */
package cc.shinichi.library.bean;

import java.io.Serializable;

/** One image to preview: its full-size url and an optional thumbnail url. */
public class ImageInfo implements Serializable {
    private String originUrl;
    private String thumbnailUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
