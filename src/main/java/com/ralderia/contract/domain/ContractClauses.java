/*
 * Maps one clause of a concrete contract, with its title, text, display options, sort order and
 * clause type; ContractFileDispatcher compares the content with the template clause named by
 * tplClauseId.
 */
package com.ralderia.contract.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * <p>
 * 合同条款表
 * </p>
 */
@Data
@TableName("ctrt_contract_clauses")
public class ContractClauses {

    /**
     * Filled by MyBatis-Plus with a generated id on insert when left null.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 合同ID
     */
    private String contractId;

    /**
     * 来源模板条款ID
     */
    private String tplClauseId;

    /**
     * 条款内容
     */
    private String content;

    /**
     * 是否标准合同
     */
    private Boolean standard;

    /**
     * 是否允许修改
     */
    private Boolean enableChange;

    /**
     * 条款下需要展示的表格
     */
    private String showTable;

    /**
     * 条款标题
     */
    private String contentTitle;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 条款类型
     */
    private Integer clausesType;
}
