package com.selveria.componentsocial.base.response;

import com.google.gson.annotations.SerializedName;

/**
 * One category of a feed column (getCategories): its id is the categoryId of FeedArticleRequest.
 */
public class CategoryResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
