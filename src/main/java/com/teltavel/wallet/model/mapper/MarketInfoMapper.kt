/*
 * Declares conversion both ways between MarketInfoEntity and MarketInfo; an implementer must
 * supply both bodies.
 */
package com.teltavel.wallet.model.mapper

import data.entity.MarketInfoEntity
import org.calnedor.restapi.model.MarketInfo

interface MarketInfoMapper {

    fun entityToModel(entity: MarketInfoEntity) : MarketInfo

    fun modelToEntity(model: MarketInfo) : MarketInfoEntity
}
