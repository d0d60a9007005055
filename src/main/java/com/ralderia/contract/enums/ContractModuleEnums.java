/*
 * Lists the modules a contract template can belong to, with integer keys 1 to 3.
 */
package com.ralderia.contract.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合同模板所属模块
 */
@Getter
@AllArgsConstructor
public enum ContractModuleEnums {

    GANGCAI(1),
    WULIU_OTHER(2),
    OTHER(3);

    private final Integer key;
}
