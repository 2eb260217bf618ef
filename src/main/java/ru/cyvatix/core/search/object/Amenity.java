package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An on-board amenity of a flight (wifi, power, entertainment, …): whether it exists, whether it
 * costs extra, and its kind (for power: "usb", "outlet", …).
 */
public class Amenity implements Serializable {

    /**
     * Both flags default to false, so an unsent amenity looks the same as one reported as absent
     * and free.
     */
    @Expose
    @SerializedName("exists")
    public boolean exists;

    @Expose
    @SerializedName("paid")
    public boolean paid;

    @Expose
    @SerializedName("type")
    public String type;

    public boolean isExists() {
        return exists;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getType() {
        return type;
    }
}
