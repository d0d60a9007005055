package com.ralderia.contract.model.dto;

import lombok.Data;

/**
* @description 查询类
*/
@Data
public class ContractChangeStatusLogQueryCriteria {

}
