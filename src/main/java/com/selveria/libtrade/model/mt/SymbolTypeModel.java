/*
 * Describes a symbol group by sort key, title, category and numeric id, with equality and hashing
 * based on sort and title only and ordering based on sort alone.
 */
package com.selveria.libtrade.model.mt;

import java.util.Objects;

public class SymbolTypeModel implements Comparable<SymbolTypeModel> {

    private int sort;
    private String title;
    private String category;
    private int typeId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SymbolTypeModel)) {
            return false;
        }
        SymbolTypeModel model = (SymbolTypeModel) obj;
        // Either title may be null. Two null titles are equal, and a null title is unequal to a
        // non-null one.
        if (this.getSort() != model.getSort() || !Objects.equals(this.getTitle(), model.getTitle())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal models share a hash. Category
        // and typeId are ignored: two models with sort 2 and title "FX" but different typeId are
        // equal.
        return Objects.hash(getSort(), getTitle());
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Gives an empty string in place of a null title.
     */
    public String getSymbolTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Ascending by sort, so sort 1 against sort 3 gives -1. Equal sorts and a null argument give
     * 0, so titles never break ties here.
     */
    @Override
    public int compareTo(SymbolTypeModel model) {
        if (model != null) {
            if (model.getSort() != sort) {
                return sort > model.getSort() ? 1 : -1;
            }
        }

        return 0;
    }
}
