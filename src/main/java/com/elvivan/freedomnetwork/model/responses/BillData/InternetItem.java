/*
 * Stores one internet provider's name and its list of options under serviceName and options. A
 * reply without options leaves the list null, so code that loops over getOptions must allow for
 * null. getOptions returns the stored list itself, so changes made through it show up in this
 * object.
 */
package com.elvivan.freedomnetwork.model.responses.BillData;

import com.elvivan.freedomnetwork.model.Option;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Cached internet provider; DataManager re-reads its JSON as a Service, so the keys match
 * Service's.
 */
public class InternetItem {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("options")
    @Expose
    private List<Option> options;

    public InternetItem() {
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    @Override
    public String toString() {
        // The options list is printed through its own toString, which in turn prints each Option.
        return new ToStringBuilder(this).append("serviceName", serviceName).append("options", options).toString();
    }
}
