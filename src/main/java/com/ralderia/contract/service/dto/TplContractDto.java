package com.ralderia.contract.service.dto;

import com.ralderia.contract.domain.TplContract;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 合同模板列表、导出使用的数据，字段同 TplContract
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TplContractDto extends TplContract {
}
