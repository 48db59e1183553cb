/*
 * Maps one article in a feed list from JSON through Gson SerializedName keys, which match the
 * field names, with a nested FilesBean list for the article's images, videos and other static
 * files. Every member is a plain getter or setter with no validation, so JSON keys that are absent
 * leave numbers at 0, booleans false and references null. List fields are stored and returned as
 * the same objects, so edits made through a getter change this response.
 */
package com.selveria.basic.serviceloader.social;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description 社长圈动态列表
 */
public class FeedArticleResponse {

    /**
     * 文章id
     */
    @SerializedName("articleId")
    private long articleId;
    /**
     * 栏目类别
     */
    @SerializedName("columnId")
    private int  columnId;
    /**
     * 文章标题
     */
    @SerializedName("title")
    private String title;
    /**
     * 作者名
     */
    @SerializedName("author")
    private String author;
    /**
     * The cover arrives as a plain string, and nothing here checks its format or whether it is
     * present.
     */
    @SerializedName("cover")
    private String cover;
    /**
     * 创建时间
     */
    @SerializedName("createTime")
    private long createTime;
    /**
     * 文章发布时间
     */
    @SerializedName("publishTime")
    private long publishTime;
    /**
     * 文章标题seo
     */
    @SerializedName("seoTitle")
    private String seoTitle;
    /**
     * 文章seo描述
     */
    @SerializedName("seoDescription")
    private String seoDescription;
    /**
     * 文章seo关健字
     */
    @SerializedName("seoKeywords")
    private String  seoKeywords;
    /**
     * 文章seo链接
     */
    @SerializedName("seoSlug")
    private String seoSlug;
    /**
     * 是否置顶
     */
    @SerializedName("top")
    private boolean top;
    /**
     * 是否精华
     */
    @SerializedName("important")
    private boolean important;
    /**
     *  文章标签
     */
    @SerializedName("tags")
    private List<Integer> tags;
    /**
     * 文章所指向的图片、视频等静态资源数组
     */
    @SerializedName("files")
    private List<FilesBean> files;
    /**
     *  是否用于推送文章
     */
    @SerializedName("push")
    private boolean push;
    /**
     * 阅读数
     */
    @SerializedName("readCount")
    private int  readCount;
    /**
     * 文章来源网站
     */
    @SerializedName("sourceWebsite")
    private String sourceWebsite;
    /**
     * 浏览数
     */
    @SerializedName("views")
    private long views;

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    /**
     * readCount is an int while views is a long, and the two are set and read independently;
     * nothing here relates one to the other.
     */
    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoKeywords(String seoKeywords) {
        this.seoKeywords = seoKeywords;
    }

    public void setSeoSlug(String seoSlug) {
        this.seoSlug = seoSlug;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setSourceWebsite(String sourceWebsite) {
        this.sourceWebsite = sourceWebsite;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getTags.
     */
    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setViews(long views) {
        this.views = views;
    }

    /**
     * The id is a long, so keys built from it must not narrow it to int.
     */
    public long getArticleId() {
        return articleId;
    }

    public String getAuthor() {
        return author;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getCover() {
        return cover;
    }

    /**
     * createTime and publishTime are raw longs copied from JSON; no conversion or ordering between
     * them is enforced here.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list itself, or null when the JSON had no files key, so callers should
     * check for null before iterating.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoKeywords() {
        return seoKeywords;
    }

    public String getSeoSlug() {
        return seoSlug;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getSourceWebsite() {
        return sourceWebsite;
    }

    /**
     * Returns the stored tag list, whose entries are integer codes; it is null when the tags key
     * was absent.
     */
    public List<Integer> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public long getViews() {
        return views;
    }

    /**
     * Named with get rather than is, unlike isTop. Gson fills fields directly, so the accessor
     * name does not affect parsing.
     */
    public boolean getImportant() {
        return important;
    }

    public boolean getPush() {
        return push;
    }

    /**
     * True only when the JSON top value was true; a missing key leaves false.
     */
    public boolean isTop() {
        return top;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Keeps the caller's list without copying it, matching how setTags stores its list.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    /**
     * One static resource attached to an article, with its kind given both by the int type code
     * and by the mediaType string. Width, height and size are ints, while duration is a long, and
     * all of them stay 0 when the JSON omits them.
     */
    public static class FilesBean {

        //文章id
        @SerializedName("articleId")
        private long articleId;
        //文件类型
        @SerializedName("type")
        private int type;
        //视频：编码格式
        @SerializedName("avr")
        private String avr;
        //宽
        @SerializedName("width")
        private int width;
        //高
        @SerializedName("height")
        private int height;
        //文件大小
        @SerializedName("size")
        private int size;
        //静态资源的路径
        @SerializedName("url")
        private String url;
        //视频封面图
        @SerializedName("thumbnailUrl")
        private String thumbnailUrl;
        //静态资源原图路径
        @SerializedName("originUrl")
        private String originUrl;
        /**
         * 媒体文件类型，例如image/jpeg”，“audio/ogg”或“video/mpeg”
         */
        @SerializedName("mediaType")
        private String mediaType;
        //视频时长
        @SerializedName("duration")
        private long duration;
        //排序基数
        @SerializedName("seq")
        private int seq;

        public long getArticleId() {
            return articleId;
        }

        public String getAvr() {
            return avr;
        }

        public long getDuration() {
            return duration;
        }

        public int getHeight() {
            return height;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getOriginUrl() {
            return originUrl;
        }

        /**
         * Nothing in this class orders files by seq, so any code that needs the resources in
         * sequence has to sort on this value itself.
         */
        public int getSeq() {
            return seq;
        }

        /**
         * The size is held as an int, so it cannot represent values above Integer.MAX_VALUE.
         */
        public int getSize() {
            return size;
        }

        /**
         * Holds a separate image for video entries, while url and originUrl point to the resource
         * itself.
         */
        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setArticleId(long articleId) {
            this.articleId = articleId;
        }

        public void setAvr(String avr) {
            this.avr = avr;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setOriginUrl(String originUrl) {
            this.originUrl = originUrl;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
