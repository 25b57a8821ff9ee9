/*
 * Immutable snapshot of one market listing's figures: USD and BTC prices, 24-hour change, highs
 * and lows, market cap, supply, rank, symbol, volume and related values. Only id is required.
 * Every other reference field may be null, while priceUsd and priceBTC are primitive doubles and
 * so always carry a number. Several quantities are kept as strings and others as Doubles, so a
 * reader must parse the string ones itself. equals and hashCode both cover all seventeen fields
 * with matching rules, which keeps them consistent.
 */
package data.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketInfoEntity {
    
    public final String id;
    
    /**
     * Boxed Double, so null stands for an absent value rather than zero; the same holds for
     * highBTC and lowBTC.
     */
    public final Double changePercent24Hr;
    
    public final Double highBTC;
    
    public final String highUSD;
    
    public final Double lowBTC;
    
    public final String lowUSD;
    
    public final String marketCapUsd;
    
    public final String maxSupply;
    
    public final String name;
    
    /**
     * Primitive, so there is no null case and a caller must always supply a number; the same holds
     * for priceBTC.
     */
    public final double priceUsd;
    
    public final double priceBTC;
    
    public final String rank;
    
    public final String supply;
    
    public final String symbol;
    
    public final String took;
    
    public final String volumeUsd24Hr;
    
    public final String vwap24Hr;
    
    public MarketInfoEntity(String id, Double changePercent24Hr, Double highBTC, String highUSD, Double lowBTC, String lowUSD, String marketCapUsd, String maxSupply, String name, double priceUsd, double priceBTC, String rank, String supply, String symbol, String took, String volumeUsd24Hr, String vwap24Hr) {
        super();
        // Only id is checked; null is accepted for every other reference parameter and stored as
        // is.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.changePercent24Hr = changePercent24Hr;
        this.highBTC = highBTC;
        this.highUSD = highUSD;
        this.lowBTC = lowBTC;
        this.lowUSD = lowUSD;
        this.marketCapUsd = marketCapUsd;
        this.maxSupply = maxSupply;
        this.name = name;
        this.priceUsd = priceUsd;
        this.priceBTC = priceBTC;
        this.rank = rank;
        this.supply = supply;
        this.symbol = symbol;
        this.took = took;
        this.volumeUsd24Hr = volumeUsd24Hr;
        this.vwap24Hr = vwap24Hr;
    }
    
    public String toString() {
        return "MarketInfoEntity(id=" + this.id + ", changePercent24Hr=" + this.changePercent24Hr + ", highBTC=" + this.highBTC + ", highUSD=" + this.highUSD + ", lowBTC=" + this.lowBTC + ", lowUSD=" + this.lowUSD + ", marketCapUsd=" + this.marketCapUsd + ", maxSupply=" + this.maxSupply + ", name=" + this.name + ", priceUsd=" + this.priceUsd + ", priceBTC=" + this.priceBTC + ", rank=" + this.rank + ", supply=" + this.supply + ", symbol=" + this.symbol + ", took=" + this.took + ", volumeUsd24Hr=" + this.volumeUsd24Hr + ", vwap24Hr=" + this.vwap24Hr + ")";
    }
    
    public int hashCode() {
        String value = this.id;
        // id was null-checked in the constructor and is final, so this guard always takes the
        // hashCode branch.
        int result = (value != null ? value.hashCode() : 0) * 31;
        Double number = this.changePercent24Hr;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.highBTC;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        value = this.highUSD;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        number = this.lowBTC;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        value = this.lowUSD;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.marketCapUsd;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.maxSupply;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // A double is hashed by XOR-ing the upper and lower 32 bits of its bit pattern. For
        // example, 0.0 has all bits clear and adds 0, while -0.0 has only the sign bit set and
        // adds Integer.MIN_VALUE, so the two hash differently.
        long bits = Double.doubleToLongBits(this.priceUsd);
        result = (result + (int)(bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.priceBTC);
        result = (result + (int)(bits ^ bits >>> 32)) * 31;
        value = this.rank;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.supply;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.symbol;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.took;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.volumeUsd24Hr;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.vwap24Hr;
        return result + (value != null ? value.hashCode() : 0);
    }
    
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MarketInfoEntity) {
                MarketInfoEntity entity = (MarketInfoEntity)other;
                // Prices are compared with Double.compare rather than ==, so NaN equals NaN and
                // 0.0 differs from -0.0, which matches the bit-based hash above. The boxed Doubles
                // go through areEqual, whose Double.equals follows the same rules.
                if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.changePercent24Hr, entity.changePercent24Hr) && Intrinsics.areEqual(this.highBTC, entity.highBTC) && Intrinsics.areEqual(this.highUSD, entity.highUSD) && Intrinsics.areEqual(this.lowBTC, entity.lowBTC) && Intrinsics.areEqual(this.lowUSD, entity.lowUSD) && Intrinsics.areEqual(this.marketCapUsd, entity.marketCapUsd) && Intrinsics.areEqual(this.maxSupply, entity.maxSupply) && Intrinsics.areEqual(this.name, entity.name) && Double.compare(this.priceUsd, entity.priceUsd) == 0 && Double.compare(this.priceBTC, entity.priceBTC) == 0 && Intrinsics.areEqual(this.rank, entity.rank) && Intrinsics.areEqual(this.supply, entity.supply) && Intrinsics.areEqual(this.symbol, entity.symbol) && Intrinsics.areEqual(this.took, entity.took) && Intrinsics.areEqual(this.volumeUsd24Hr, entity.volumeUsd24Hr) && Intrinsics.areEqual(this.vwap24Hr, entity.vwap24Hr)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
    
}
