/*
 * Maps one clause of a contract template, with audit fields and a logical delete flag;
 * ContractFileDispatcher loads these by id and compares their content with contract clauses to
 * mark changes.
 */
package com.ralderia.contract.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 合同统一模板条款表
 * </p>
 */
@Data
@TableName("ctrt_tpl_contract_clauses")
public class TplContractClauses {

    /**
     * Generated by MyBatis-Plus on insert when null; ContractClauses.tplClauseId holds this value.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 模板ID
     */
    private String tplId;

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
     * 条款类型
     */
    private Integer clausesType;

    /**
     * 条款标题
     */
    private String contentTitle;

    /**
     * 排序
     */
    private Integer sort;

    private LocalDateTime createTime;

    private String createBy;

    private LocalDateTime updateTime;

    private String updateBy;

    /**
     * 逻辑删除标志，0：正常，1：已删除
     */
    private Integer delFlag;
}
