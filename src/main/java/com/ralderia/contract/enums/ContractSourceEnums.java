/*
 * Holds the single contract source, whose string value is gangcai.
 */
package com.ralderia.contract.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合同来源
 */
@Getter
@AllArgsConstructor
public enum ContractSourceEnums {

    GANGCAI("gangcai");

    private final String value;
}
