/*
 * Gathers the eight values of an AddressItem through chainable setters and passes them to its
 * constructor in one call. Each setter stores its argument and returns the same builder, so calls
 * can go in any order before create(). Any field left unset keeps its Java default: 0, null or
 * false.
 */
package com.teltavel.wallet.model;

public final class AddressItemBuilder {
    private int id;
    private CharSequence title;
    private String name;
    private String address;
    private int dividerVisibility;
    private boolean favorite;
    private boolean canDelete;
    private boolean canDeleteFromFavorites;

    public static AddressItemBuilder builder(){
        return new AddressItemBuilder();
    }

    /**
     * The fields are not reset, so a second create() on the same builder yields an item carrying
     * every earlier value plus any later changes.
     */
    public AddressItem create() {
        return new AddressItem(id, title, name, address, dividerVisibility, favorite, canDelete, canDeleteFromFavorites);
    }

    public AddressItemBuilder setAddress(String address) {
        this.address = address;
        return this;
    }

    public AddressItemBuilder setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        return this;
    }

    public AddressItemBuilder setCanDeleteFromFavorites(boolean canDeleteFromFavorites) {
        this.canDeleteFromFavorites = canDeleteFromFavorites;
        return this;
    }

    public AddressItemBuilder setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
        return this;
    }

    public AddressItemBuilder setFavorite(boolean favorite) {
        this.favorite = favorite;
        return this;
    }

    public AddressItemBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public AddressItemBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public AddressItemBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }
}
