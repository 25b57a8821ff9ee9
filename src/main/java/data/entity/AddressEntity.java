/*
 * Immutable value holder for an address record made of an integer id, three non-null strings and a
 * favorite flag. equals and hashCode both cover all five fields, so instances with the same values
 * behave as one key in hash maps and sets.
 */
package data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressEntity {
    
    public final int id;
    
    public final String name;
    
    public final String description;
    
    public final String address;
    
    public final boolean favorite;
    
    public AddressEntity(int id, String name, String description, String address, boolean favorite) {
        super();
        // Only the three strings are null-checked; a null argument throws before any field is
        // assigned, so a constructed instance never holds a null string.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.name = name;
        this.description = description;
        this.address = address;
        this.favorite = favorite;
    }
    
    public String toString() {
        return "AddressEntity(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", address=" + this.address + ", favorite=" + this.favorite + ")";
    }
    
    public int hashCode() {
        int result = this.id;
        String value = this.name;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.description;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.address;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        // favorite is folded in after a final multiply by 31 as 1 or 0, so two entities that
        // differ only in this flag have hashes exactly 1 apart.
        result = result * 31;
        return result + (this.favorite ? 1 : 0);
    }
    
    public boolean equals(Object other) {
        // Identity returns true at once; null or any other type fails the instanceof test and
        // falls through to false.
        if (this != other) {
            if (other instanceof AddressEntity) {
                AddressEntity entity = (AddressEntity)other;
                if (this.id == entity.id && Intrinsics.areEqual(this.name, entity.name) && Intrinsics.areEqual(this.description, entity.description) && Intrinsics.areEqual(this.address, entity.address) && this.favorite == entity.favorite) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
}
