/*
 * Per-column tally read from JSON: a column id, a column name and a count, bound by SerializedName
 * to the keys columnId, columnName and count.
 */
package com.selveria.componentsocial_export.bean.response;

import com.google.gson.annotations.SerializedName;

public class SumBean {
    @SerializedName("columnId")
    private int columnId;
    @SerializedName("columnName")
    private String columnName;
    @SerializedName("count")
    private int count;

    public int getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * Reads 0 when the JSON has no count, because the field is a primitive int.
     */
    public int getCount() {
        return count;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
