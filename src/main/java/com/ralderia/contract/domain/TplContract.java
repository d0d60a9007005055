/*
 * Maps a contract template: its name, module, contract type and form structure.
 */
package com.ralderia.contract.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * <p>
 * 合同统一模板表
 * </p>
 */
@Data
@TableName("ctrt_tpl_contract")
public class TplContract {

    /**
     * Filled by MyBatis-Plus with a generated id on insert when left null.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 所属模块
     */
    private Integer module;

    /**
     * 合同类型
     */
    private Integer contractType;

    /**
     * 模板表单结构
     */
    private String formSchema;
}
