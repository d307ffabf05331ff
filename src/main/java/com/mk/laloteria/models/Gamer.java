/*
 * Holds one player's id, name and token and carries them through a Parcel. writeToParcel writes
 * the three strings in the order id, name, token, and the Parcel constructor reads them back in
 * that same order, so a new field has to go into both at the same place; CREATOR is what rebuilds
 * a Gamer from a Parcel.
 */
package com.mk.laloteria.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A player as stored under jugadores/ID. It travels between screens as the "gamer" extra.
 */
public class Gamer implements Parcelable {
    private String id;
    private String name;
    private String token;

    public Gamer() {
    }

    /**
     * Leaves token null; it gets a value only through setToken or from a Parcel.
     */
    public Gamer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected Gamer(Parcel in) {
        id = in.readString();
        name = in.readString();
        token = in.readString();
    }

    public static final Creator<Gamer> CREATOR = new Creator<Gamer>() {
        @Override
        public Gamer createFromParcel(Parcel in) {
            return new Gamer(in);
        }

        @Override
        public Gamer[] newArray(int size) {
            return new Gamer[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(token);
    }
}
