/*
 * Wraps a reply that Gson builds from JSON: an ApiResponse status block under apiResponse, a
 * ResponseItem under responseItem, and untyped token and session values. Like ApiResponse, it can
 * travel through Java serialization or a Parcel. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order, and equals and hashCode compare all four.
 */
package com.elvivan.freedomnetwork.model.responses.StanbicOtp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class StanbicOtpResponse implements Serializable, Parcelable
{

    @SerializedName("apiResponse")
    @Expose
    private ApiResponse apiResponse;
    @SerializedName("responseItem")
    @Expose
    private ResponseItem responseItem;
    /**
     * Because the field is declared as Object, Gson stores whatever JSON value arrives here: a
     * String, a Double, a Boolean, a map or list, or null. The same holds for session.
     */
    @SerializedName("token")
    @Expose
    private Object token;
    @SerializedName("session")
    @Expose
    private Object session;
    private final static long serialVersionUID = -2840284340061358583L;
    public final static Parcelable.Creator<StanbicOtpResponse> CREATOR = new Creator<StanbicOtpResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StanbicOtpResponse createFromParcel(Parcel in) {
            return new StanbicOtpResponse(in);
        }

        public StanbicOtpResponse[] newArray(int size) {
            return (new StanbicOtpResponse[size]);
        }

    }
            ;

    protected StanbicOtpResponse(Parcel in) {
        // Passing ApiResponse's own class loader lets readValue resolve the class name written
        // before the nested object and find its CREATOR. If the read order drifts from the write
        // order, these casts throw ClassCastException.
        this.apiResponse = ((ApiResponse)in.readValue((ApiResponse.class.getClassLoader())));
        this.responseItem = ((ResponseItem) in.readValue((ResponseItem.class.getClassLoader())));
        this.token = ((Object) in.readValue((Object.class.getClassLoader())));
        this.session = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public StanbicOtpResponse() {
    }

    public StanbicOtpResponse(ApiResponse apiResponse, ResponseItem responseItem, Object token, Object session) {
        super();
        this.apiResponse = apiResponse;
        this.responseItem = responseItem;
        this.token = token;
        this.session = session;
    }

    public ApiResponse getApiResponse() {
        return apiResponse;
    }

    public void setApiResponse(ApiResponse apiResponse) {
        this.apiResponse = apiResponse;
    }

    public ResponseItem getResponseItem() {
        return responseItem;
    }

    public void setResponseItem(ResponseItem responseItem) {
        this.responseItem = responseItem;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getSession() {
        return session;
    }

    public void setSession(Object session) {
        this.session = session;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("apiResponse", apiResponse).append("responseItem", responseItem).append("token", token).append("session", session).toString();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order that equals compares them. The nested
        // ApiResponse contributes its own field-based hashCode.
        return new HashCodeBuilder().append(session).append(apiResponse).append(responseItem).append(token).toHashCode();
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof StanbicOtpResponse) == false) {
            return false;
        }
        StanbicOtpResponse rhs = ((StanbicOtpResponse) other);
        return new EqualsBuilder().append(session, rhs.session).append(apiResponse, rhs.apiResponse).append(responseItem, rhs.responseItem).append(token, rhs.token).isEquals();
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type before writing it, which is how readValue knows
        // what to rebuild. For token and session, a value of a type writeValue cannot handle makes
        // it throw.
        dest.writeValue(apiResponse);
        dest.writeValue(responseItem);
        dest.writeValue(token);
        dest.writeValue(session);

    }
}
