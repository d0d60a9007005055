/*
 * Lists contract file types: key 1 for PDF and key 2 for image.
 */
package com.ralderia.contract.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合同文件类型
 */
@Getter
@AllArgsConstructor
public enum ShareTypeEnums {

    PDF(1),
    IMAGE(2);

    private final Integer key;
}
