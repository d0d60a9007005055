package com.ralderia.contract.service.dto;

import com.ralderia.contract.domain.CtrtContract;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 合同列表、导出使用的数据，字段同 CtrtContract
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ContractDto extends CtrtContract {
}
