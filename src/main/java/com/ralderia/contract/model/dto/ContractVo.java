/*
 * Flat row of contract details for spreadsheet output. Every field is a String, so dates, amounts
 * and yes/no flags must be formatted before they are set.
 */
package com.ralderia.contract.model.dto;

import com.alibaba.excel.annotation.write.style.ColumnWidth;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * EasyExcel's ColumnWidth on the class gives every column width 20. The all-args constructor takes
 * fields in declaration order, so reordering fields changes its parameter order.
 */
@Data
@ColumnWidth(20)
@AllArgsConstructor
@NoArgsConstructor
public class ContractVo {


    /**
     * 序号
     */
    private String no;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同签约日期
     */
    private String signDate;
    /**
     * 合同类型名称
     */
    private String contractType;
    /**
     * 甲方名称
     */
    private String partyAName;
    /**
     * 乙方名称
     */
    private String partyBName;
    /**
     * 合同付款情况
     */
    private String conditions;
    /**
     * 合同主体
     */
    private String myRemark;
    /**
     * 项目标地名称
     */
    private String biaodi;
    /**
     * 收付款方式名称
     */
    private String shoufuMethod;
    /**
     * 定金
     */
    private String dingjin;
    /**
     * 合同总金额
     */
    private String sumPrice;
    /**
     * 合同履约情况
     */
    private String contractLvxing;
    /**
     * 是否存在违约
     */
    private String hasWeiyue;
    /**
     * 违约情况说明
     */
    private String weiyueRemark;
    /**
     * 违约金额
     */
    private String weiyuePrice;
    /**
     * 合同份数
     */
    private String contractCount;
    /**
     * 经办人部门
     */
    private String deptUser;
    /**
     * 用章前沟通情况
     */
    private String remark;


}
