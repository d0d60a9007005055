/*
 * Holds one contract status, void, stored as the integer 1.
 */
package com.ralderia.contract.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合同状态
 */
@Getter
@AllArgsConstructor
public enum ContractStatusEnums {

    /**
     * 已作废
     */
    INVALID(1);

    private final Integer value;
}
