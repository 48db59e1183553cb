package com.selveria.libtrade.model.websocket;

import com.google.gson.annotations.SerializedName;
import com.selveria.libtrade.model.SymbolItemResponse;

import java.util.List;

/**
 * The tradable symbols of an account with the categories they are grouped in. Both lists are null,
 * not empty, when their key is absent.
 */
public class SymbolResponse {

    @SerializedName("categories")
    private List<Category> categories;
    @SerializedName("items")
    private List<SymbolItemResponse> items;

    public List<Category> getCategories() {
        return categories;
    }

    public List<SymbolItemResponse> getItems() {
        return items;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setItems(List<SymbolItemResponse> items) {
        this.items = items;
    }

    /**
     * category is the key a symbol's own category is matched against; title is the shown name.
     */
    public static class Category {
        @SerializedName("category")
        private String category;
        @SerializedName("title")
        private String title;

        public String getCategory() {
            return category;
        }

        public String getTitle() {
            return title;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
