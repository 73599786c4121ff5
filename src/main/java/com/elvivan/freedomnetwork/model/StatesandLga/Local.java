/*
 * One local government area as parsed by Gson: an int id and a name.
 */
package com.elvivan.freedomnetwork.model.StatesandLga;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** A local government area; SANEF sends its id as the LGA code. */
public class Local {

    /**
     * This is a primitive int, so an entry whose JSON lacks id reads as 0 rather than null. That 0
     * cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public Local() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("name", name).toString();
    }
}
