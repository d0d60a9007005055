/*
 * Declares a Spring-managed MapStruct mapper between TplContractDto and TplContract, using the
 * conversions inherited from BaseMapper. Target properties with no matching source are ignored
 * without warning.
 */
package com.ralderia.contract.service.mapstruct;

import com.ralderia.contract.base.BaseMapper;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.service.dto.TplContractDto;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface TplContractSMapper extends BaseMapper<TplContractDto, TplContract> {
}
