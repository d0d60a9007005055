/*
 * Declares a Spring-managed MapStruct mapper between ContractDto and CtrtContract, using the
 * conversions inherited from BaseMapper. Target properties with no matching source are ignored
 * without warning.
 */
package com.ralderia.contract.service.mapstruct;

import com.ralderia.contract.base.BaseMapper;
import com.ralderia.contract.domain.CtrtContract;
import com.ralderia.contract.service.dto.ContractDto;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "spring", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface ContractSMapper extends BaseMapper<ContractDto, CtrtContract> {
}
