package com.ralderia.contract.service.dto;

import com.ralderia.contract.domain.ContractClauses;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 合同条款列表、导出使用的数据，字段同 ContractClauses
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ContractClausesDto extends ContractClauses {
}
