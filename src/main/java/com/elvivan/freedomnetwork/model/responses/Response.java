/*
 * Gson fills the three fields from each reply. Because respBody is typed Object, Gson turns a JSON
 * object body into a map, an array into a list, and any number into a Double, so a body of
 * {"count": 5} comes back holding 5.0. respBody has no setter, so only the constructor or Gson can
 * set it.
 */
package com.elvivan.freedomnetwork.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The envelope of every backend reply: a code ("00" is success), its description and an untyped
 * body that callers map onto their own class with Gson.
 */
public class Response {

    @SerializedName("respCode")
    @Expose
    private String respCode;
    @SerializedName("respDescription")
    @Expose
    private String respDescription;
    @SerializedName("respBody")
    @Expose
    private Object respBody;

    public Response() {
    }

    public Response(String respCode, String respDescription, Object respBody) {
        this.respCode = respCode;
        this.respDescription = respDescription;
        this.respBody = respBody;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public void setRespDescription(String respDescription) {
        this.respDescription = respDescription;
    }

    /**
     * Returns the raw structure Gson built, not a typed object, so a caller needs its own Gson
     * mapping before reading fields.
     */
    public Object getRespBody() {
        return respBody;
    }

    @Override
    public String toString() {
        // respBody is printed through its own toString, so a map body appears in the form
        // {key=value}.
        return new ToStringBuilder(this).append("respCode", respCode).append("respDescription", respDescription).append("respBody", respBody).toString();
    }
}
