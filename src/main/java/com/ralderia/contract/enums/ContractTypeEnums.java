/*
 * Lists contract types, each with an integer key, a display name and a two-letter code.
 */
package com.ralderia.contract.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合同类型，code 用于合同编号
 */
@Getter
@AllArgsConstructor
public enum ContractTypeEnums {

    PURCHASE(1, "采购合同", "CG"),
    SALE(2, "销售合同", "XS"),
    TRANSPORT(3, "运输合同", "YS"),
    OTHER(4, "其他合同", "QT");

    private final Integer key;
    private final String name;
    private final String code;

    /**
     * Searches the four constants in order; a null or unknown key returns null, because equals on
     * a key never matches null.
     */
    public static ContractTypeEnums parse(Integer key) {
        return Arrays.stream(values()).filter(item -> item.key.equals(key)).findFirst().orElse(null);
    }

    /**
     * Example: 2 gives the sales contract name, and 9 gives null.
     */
    public static String parseName(Integer key) {
        ContractTypeEnums type = parse(key);
        return type == null ? null : type.name;
    }
}
