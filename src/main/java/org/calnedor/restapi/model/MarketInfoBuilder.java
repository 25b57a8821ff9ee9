/*
 * Mutable builder for MarketInfo. It holds seventeen values set through chained setters that each
 * return the same builder. create() passes them positionally to the MarketInfo constructor. The
 * two price fields are primitive doubles and default to 0.0, while all other fields default to
 * null when left unset.
 */
package org.calnedor.restapi.model;

public final class MarketInfoBuilder {

    /**
     * The BTC high and low and the 24-hour change are boxed Doubles, while the USD amounts, supply
     * and rank are Strings. Callers must supply USD values as text.
     */
    private Double changePercent24Hr;

    private Double highBTC;

    private String highUSD;

    private String id;

    private Double lowBTC;

    private String lowUSD;

    private String marketCapUsd;

    private String maxSupply;

    private String name;

    /**
     * Because this is a primitive double, leaving it unset yields 0.0 rather than null, so a built
     * MarketInfo cannot tell a zero price from a missing one.
     */
    private double priceBTC;

    private double priceUsd;

    private String rank;

    private String supply;

    private String symbol;

    private String took;

    private String volumeUsd24Hr;

    private String vwap24Hr;

    public static MarketInfoBuilder builder() {
        return new MarketInfoBuilder();
    }

    public MarketInfo create() {
        // priceUsd is passed before priceBTC, which is the reverse of the field declaration order.
        // The constructor's parameter order governs here, and since both values are doubles,
        // swapping them would still compile.
        return new MarketInfo(
            changePercent24Hr,
            highBTC,
            highUSD,
            id,
            lowBTC,
            lowUSD,
            marketCapUsd,
            maxSupply,
            name,
            priceUsd,
            priceBTC,
            rank,
            supply,
            symbol,
            took,
            volumeUsd24Hr,
            vwap24Hr
        );
    }

    public MarketInfoBuilder setChangePercent24Hr(Double changePercent24Hr) {
        this.changePercent24Hr = changePercent24Hr;
        return this;
    }

    public MarketInfoBuilder setHighBTC(Double highBTC) {
        this.highBTC = highBTC;
        return this;
    }

    public MarketInfoBuilder setHighUSD(String highUSD) {
        this.highUSD = highUSD;
        return this;
    }

    public MarketInfoBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public MarketInfoBuilder setLowBTC(Double lowBTC) {
        this.lowBTC = lowBTC;
        return this;
    }

    public MarketInfoBuilder setLowUSD(String lowUSD) {
        this.lowUSD = lowUSD;
        return this;
    }

    public MarketInfoBuilder setMarketCapUsd(String marketCapUsd) {
        this.marketCapUsd = marketCapUsd;
        return this;
    }

    public MarketInfoBuilder setMaxSupply(String maxSupply) {
        this.maxSupply = maxSupply;
        return this;
    }

    public MarketInfoBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * This setter takes a primitive double, so it cannot clear the price to null. The only reset
     * possible is to 0.0.
     */
    public MarketInfoBuilder setPriceBTC(double priceBTC) {
        this.priceBTC = priceBTC;
        return this;
    }

    public MarketInfoBuilder setPriceUsd(double priceUsd) {
        this.priceUsd = priceUsd;
        return this;
    }

    public MarketInfoBuilder setRank(String rank) {
        this.rank = rank;
        return this;
    }

    public MarketInfoBuilder setSupply(String supply) {
        this.supply = supply;
        return this;
    }

    public MarketInfoBuilder setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public MarketInfoBuilder setTook(String took) {
        this.took = took;
        return this;
    }

    public MarketInfoBuilder setVolumeUsd24Hr(String volumeUsd24Hr) {
        this.volumeUsd24Hr = volumeUsd24Hr;
        return this;
    }

    /**
     * Last setter. It returns this so that a chain can end with create().
     */
    public MarketInfoBuilder setVwap24Hr(String vwap24Hr) {
        this.vwap24Hr = vwap24Hr;
        return this;
    }
}
