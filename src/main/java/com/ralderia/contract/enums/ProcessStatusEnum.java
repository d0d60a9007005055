/*
 * Lists the approval states, keyed 0 to 3, each with a Chinese description.
 */
package com.ralderia.contract.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合同审批状态
 */
@Getter
@AllArgsConstructor
public enum ProcessStatusEnum {

    NOT_SUBMITTED(0, "未提交"),
    APPROVING(1, "审批中"),
    APPROVED(2, "审批通过"),
    REJECTED(3, "审批驳回");

    private final Integer key;
    private final String desc;

    /**
     * Returns null for a null or unknown key, for example 5.
     */
    public static String getDescByKey(Integer key) {
        return Arrays.stream(values()).filter(item -> item.key.equals(key)).map(ProcessStatusEnum::getDesc).findFirst().orElse(null);
    }
}
