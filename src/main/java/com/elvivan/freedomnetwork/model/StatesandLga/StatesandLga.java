/*
 * Wraps a single State under the JSON key state, so parsing an array of these gives one State per
 * element. getState returns null for an element that lacks the key.
 */
package com.elvivan.freedomnetwork.model.StatesandLga;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/** One entry of assets/stateandlga.json: {"state": {...}}. */
public class StatesandLga {

    @SerializedName("state")
    @Expose
    private State state;

    public StatesandLga() {
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("state", state).toString();
    }
}
