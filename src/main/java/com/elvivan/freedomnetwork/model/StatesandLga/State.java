/*
 * One state read by Gson together with the list of its areas. StatesandLga wraps it, and each
 * entry of locals becomes a Local.
 */
package com.elvivan.freedomnetwork.model.StatesandLga;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** A state with its local government areas. */
public class State {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Only a getter exists, so Gson alone sets this list. It stays null when the JSON has no
     * locals key, so iterate it only after a null check.
     */
    @SerializedName("locals")
    @Expose
    private List<Local> locals;

    public State() {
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

    public List<Local> getLocals() {
        return locals;
    }

    @Override
    public String toString() {
        // Appends the list, which prints every Local through its own toString, so the output grows
        // with the number of areas.
        return new ToStringBuilder(this).append("id", id).append("name", name).append("locals", locals).toString();
    }
}
