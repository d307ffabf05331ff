/*
 * Holds one game record and moves it between screens through a Parcel. writeToParcel and the
 * Parcel constructor go through the fourteen fields in one fixed order, and each read must match
 * its write in position and kind, so a field added to one must be added to the other at the same
 * place. copy() gives a game whose lists can be changed without touching this one, while the
 * getters and setters hand the lists over as they are.
 */
package com.mk.laloteria.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-player game as stored under juegos/ID. Status 0 waits for a challenger, 1 is j1's turn,
 * 2 is j2's turn and 3 is finished. baraja holds the cards drawn so far, cartaj1 and cartaj2 the
 * boards. It travels between screens as the "game" extra.
 */
public class Games implements Parcelable {
    private String id;
    /**
     * Boxed so that a game with no finish time keeps null, which is why the Parcel code uses
     * writeValue and readValue here instead of writeLong, which can't carry null.
     */
    private Long datefinish;
    private String idgano;
    private String idj1;
    private String idj2;
    private String idreto;
    private String namej1;
    private String namej2;
    private int status;
    private int publico;
    private List<Integer> baraja;
    private List<Integer> cartaj1;
    private List<Integer> cartaj2;
    private String apuestalibre;

    public Games() {
    }

    protected Games(Parcel in) {
        id = in.readString();
        // The cast matches the writeValue at the same position in writeToParcel; a null written
        // there comes back as null.
        datefinish = (Long) in.readValue(Long.class.getClassLoader());
        idgano = in.readString();
        idj1 = in.readString();
        idj2 = in.readString();
        idreto = in.readString();
        namej1 = in.readString();
        namej2 = in.readString();
        status = in.readInt();
        publico = in.readInt();
        // Each list comes back as an ArrayList of Integer, matching the writeList calls in
        // writeToParcel; a null list written there is read back as null.
        baraja = in.readArrayList(Integer.class.getClassLoader());
        cartaj1 = in.readArrayList(Integer.class.getClassLoader());
        cartaj2 = in.readArrayList(Integer.class.getClassLoader());
        apuestalibre = in.readString();
    }

    public static final Creator<Games> CREATOR = new Creator<Games>() {
        @Override
        public Games createFromParcel(Parcel in) {
            return new Games(in);
        }

        @Override
        public Games[] newArray(int size) {
            return new Games[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(datefinish);
        dest.writeString(idgano);
        dest.writeString(idj1);
        dest.writeString(idj2);
        dest.writeString(idreto);
        dest.writeString(namej1);
        dest.writeString(namej2);
        // status and publico are primitives, so they go through writeInt and are never null.
        dest.writeInt(status);
        dest.writeInt(publico);
        dest.writeList(baraja);
        dest.writeList(cartaj1);
        dest.writeList(cartaj2);
        dest.writeString(apuestalibre);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A separate game with the same values; the lists are copied too.
     */
    public Games copy() {
        Games games = new Games();
        games.id = id;
        games.datefinish = datefinish;
        games.idgano = idgano;
        games.idj1 = idj1;
        games.idj2 = idj2;
        games.idreto = idreto;
        games.namej1 = namej1;
        games.namej2 = namej2;
        games.status = status;
        games.publico = publico;
        // A new ArrayList per list, so adding to or removing from the copy's baraja or boards
        // leaves this game's lists as they were; the Integer elements and the strings can't be
        // changed, so sharing them lets no change pass between the two games.
        games.baraja = baraja == null ? null : new ArrayList<>(baraja);
        games.cartaj1 = cartaj1 == null ? null : new ArrayList<>(cartaj1);
        games.cartaj2 = cartaj2 == null ? null : new ArrayList<>(cartaj2);
        games.apuestalibre = apuestalibre;
        return games;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDatefinish() {
        return datefinish;
    }

    public void setDatefinish(Long datefinish) {
        this.datefinish = datefinish;
    }

    public String getIdgano() {
        return idgano;
    }

    public void setIdgano(String idgano) {
        this.idgano = idgano;
    }

    public String getIdj1() {
        return idj1;
    }

    public void setIdj1(String idj1) {
        this.idj1 = idj1;
    }

    public String getIdj2() {
        return idj2;
    }

    public void setIdj2(String idj2) {
        this.idj2 = idj2;
    }

    public String getIdreto() {
        return idreto;
    }

    public void setIdreto(String idreto) {
        this.idreto = idreto;
    }

    public String getNamej1() {
        return namej1;
    }

    public void setNamej1(String namej1) {
        this.namej1 = namej1;
    }

    public String getNamej2() {
        return namej2;
    }

    public void setNamej2(String namej2) {
        this.namej2 = namej2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPublic() {
        return publico;
    }

    public void setPublic(int publico) {
        this.publico = publico;
    }

    /**
     * Returns the list this game holds, so a caller that changes it changes this game; copy() is
     * the way to get lists that can be changed apart.
     */
    public List<Integer> getBaraja() {
        return baraja;
    }

    public void setBaraja(List<Integer> baraja) {
        this.baraja = baraja;
    }

    public List<Integer> getCartaj1() {
        return cartaj1;
    }

    public void setCartaj1(List<Integer> cartaj1) {
        this.cartaj1 = cartaj1;
    }

    public List<Integer> getCartaj2() {
        return cartaj2;
    }

    public void setCartaj2(List<Integer> cartaj2) {
        this.cartaj2 = cartaj2;
    }

    public String getApuestalibre() {
        return apuestalibre;
    }

    public void setApuestalibre(String apuestalibre) {
        this.apuestalibre = apuestalibre;
    }
}
