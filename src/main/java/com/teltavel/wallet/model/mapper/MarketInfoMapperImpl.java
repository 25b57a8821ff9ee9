/*
 * Converts market data both ways between the stored MarketInfoEntity and the MarketInfo model,
 * copying seventeen fields one by one. entityToModel reads the entity's fields into a
 * MarketInfoBuilder and builds the model from it. modelToEntity reads the model's getters into
 * locals and passes them to the entity constructor in one call. Both directions map a null input
 * to null rather than to an empty object.
 */
package com.teltavel.wallet.model.mapper;

import data.entity.MarketInfoEntity;

import org.calnedor.restapi.model.MarketInfo;
import org.calnedor.restapi.model.MarketInfoBuilder;

public class MarketInfoMapperImpl implements MarketInfoMapper {
    @Override
    public MarketInfo entityToModel(MarketInfoEntity entity) {
        if (entity == null) {
            return null;
        }

        // Each setter fills a separate field, so the order of the calls below does not change the
        // built model.
        MarketInfoBuilder marketInfoBuilder = MarketInfoBuilder.builder();

        marketInfoBuilder.setChangePercent24Hr(entity.changePercent24Hr);
        marketInfoBuilder.setHighBTC(entity.highBTC);
        marketInfoBuilder.setHighUSD(entity.highUSD);
        marketInfoBuilder.setId(entity.id);
        marketInfoBuilder.setLowBTC(entity.lowBTC);
        marketInfoBuilder.setLowUSD(entity.lowUSD);
        marketInfoBuilder.setMarketCapUsd(entity.marketCapUsd);
        marketInfoBuilder.setMaxSupply(entity.maxSupply);
        marketInfoBuilder.setName(entity.name);
        marketInfoBuilder.setPriceUsd(entity.priceUsd);
        marketInfoBuilder.setPriceBTC(entity.priceBTC);
        marketInfoBuilder.setRank(entity.rank);
        marketInfoBuilder.setSupply(entity.supply);
        marketInfoBuilder.setSymbol(entity.symbol);
        marketInfoBuilder.setTook(entity.took);
        marketInfoBuilder.setVolumeUsd24Hr(entity.volumeUsd24Hr);
        marketInfoBuilder.setVwap24Hr(entity.vwap24Hr);

        return marketInfoBuilder.create();
    }

    @Override
    public MarketInfoEntity modelToEntity(MarketInfo model) {
        if (model == null) {
            return null;
        }

        // The locals are named after the constructor parameters, which makes the positional call
        // below easier to check against the constructor.
        String id = model.getId();
        Double changePercent24Hr = model.getChangePercent24Hr();
        Double highBTC = model.getHighBTC();
        String highUSD = model.getHighUSD();
        Double lowBTC = model.getLowBTC();
        String lowUSD = model.getLowUSD();
        String marketCapUsd = model.getMarketCapUsd();
        String maxSupply = model.getMaxSupply();
        String name = model.getName();
        double priceUsd = model.getPriceUsd();
        double priceBTC = model.getPriceBTC();
        String rank = model.getRank();
        String supply = model.getSupply();
        String symbol = model.getSymbol();
        String took = model.getTook();
        String volumeUsd24Hr = model.getVolumeUsd24Hr();
        String vwap24Hr = model.getVwap24Hr();

        // The arguments are positional, so their order must match the constructor's parameters.
        // Swapping two of the same type, such as priceUsd and priceBTC, would still compile but
        // store each value in the other's field.
        MarketInfoEntity marketInfoEntity = new MarketInfoEntity(id, changePercent24Hr, highBTC, highUSD, lowBTC, lowUSD, marketCapUsd, maxSupply, name, priceUsd, priceBTC, rank, supply, symbol, took, volumeUsd24Hr, vwap24Hr);

        return marketInfoEntity;
    }
}
