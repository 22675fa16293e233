package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

/**
 * A talk's presenter, as the viewer API sends it in the audience, registration and talk answers.
 */
public class Presenter {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("zuid")
    public String zuid;
    @SerializedName("email")
    public String email;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getZuid() {
        return zuid;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "Presenter{id=" + id + ", name=" + name + ", zuid=" + zuid + "}";
    }
}
