/*
 * Maps a contract row: its template and form structure, number, title, type, module, approval and
 * contract status, signing date, the two parties, whether our side is party A, and the addresses
 * and name of the contract file and its preview.
 */
package com.ralderia.contract.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 合同表
 * </p>
 */
@Data
@TableName("ctrt_contract")
public class CtrtContract {

    /**
     * Filled by MyBatis-Plus with a generated id on insert when left null.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 合同模板ID
     */
    private String tplId;

    /**
     * 模板表单结构
     */
    private String tplSchema;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同标题
     */
    private String contractTitle;

    /**
     * 合同类型
     */
    private Integer contractType;

    /**
     * 合同所属模块
     */
    private Integer contractModule;

    /**
     * 审批状态
     */
    private Integer spStatus;

    /**
     * 合同状态
     */
    private Integer status;

    /**
     * 签订日期
     */
    private LocalDate signDate;

    /**
     * 甲方名称
     */
    private String partyAName;

    /**
     * 乙方名称
     */
    private String partyBName;

    /**
     * 我方是否为甲方
     */
    private Boolean myIsPartyA;

    /**
     * 是否使用模板
     */
    private Boolean useTpl;

    /**
     * 合同文件地址
     */
    private String fileUrl;

    /**
     * 合同文件名称
     */
    private String fileName;

    /**
     * 合同预览图地址
     */
    private String previewFileUrl;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;
}
