/*
 * Holds one distributor name under the key categoryName. Gson leaves the name null when the key is
 * absent, and toString then shows categoryName=<null>.
 */
package com.elvivan.freedomnetwork.model.responses.BillData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Cached electricity distributor; DataManager re-reads its JSON as an ElectricityCategory, so the
 * keys match.
 */
public class ElectricityCategoryItem {

    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    /**
     * Gson can build the object through this no-argument constructor, with categoryName starting
     * as null.
     */
    public ElectricityCategoryItem() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("categoryName", categoryName).toString();
    }
}
