package com.ralderia.contract.service.dto;

import com.ralderia.contract.domain.TplContractClauses;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 合同模板条款列表、导出使用的数据，字段同 TplContractClauses
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TplContractClausesDto extends TplContractClauses {
}
