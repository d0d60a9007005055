/*
 * Carries a request for a contract file: the output type, storage directory, contract data, and
 * whether to flag clauses that differ from their template.
 */
package com.ralderia.contract.model.dto;

import lombok.Data;

/**
 * 生成合同文件的参数
 */
@Data
public class FileParams {

    /**
     * 文件类型，见 ShareTypeEnums
     */
    private Integer type;

    /**
     * 存储目录
     */
    private String module;

    /**
     * 是否生成长图
     */
    private Boolean genLongImageFile;

    /**
     * 是否使用传入的数据
     */
    private Boolean useData;

    /**
     * 合同数据
     */
    private ContractDTO data;

    /**
     * 是否标出与标准条款不一致的条款
     */
    private Boolean diffStandard;

    private Integer contractType;
}
