/*
 * Sends a single bvn value under the JSON key bvn. Nothing here checks its length or digits, and
 * toString prints the number in full.
 */
package com.elvivan.freedomnetwork.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** BVN check body. */
public class BvnValidationRequest {

    @SerializedName("bvn")
    @Expose
    private String bvn;

    public BvnValidationRequest() {
    }

    public String getBvn() {
        return bvn;
    }

    public void setBvn(String bvn) {
        this.bvn = bvn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("bvn", bvn).toString();
    }
}
