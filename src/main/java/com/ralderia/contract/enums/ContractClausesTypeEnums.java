/*
 * Lists the clause types with integer keys: 0 for normal, 1 for top and 2 for bottom clauses.
 */
package com.ralderia.contract.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 条款类型
 */
@Getter
@AllArgsConstructor
public enum ContractClausesTypeEnums {

    NORMAL(0),
    TOP(1),
    BOTTOM(2);

    private final Integer key;
}
