/*
 * Extends the contract entity with data for display and editing: its clauses split into top, body
 * and bottom lists, readable names for type and status, and the two parts of the contract number.
 */
package com.ralderia.contract.model.dto;

import com.ralderia.contract.domain.ContractClauses;
import com.ralderia.contract.domain.CtrtContract;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok equality also compares the inherited contract fields, not just these.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ContractDTO extends CtrtContract {

    /**
     * 首部条款
     */
    private List<ContractClauses> clausesTops;

    /**
     * 正文条款
     */
    private List<ContractClauses> clauses;

    /**
     * 尾部条款
     */
    private List<ContractClauses> clausesBottoms;

    /**
     * 合同类型名称
     */
    private String contractTypeName;

    /**
     * 合同状态名称
     */
    private String spStatusName;

    /**
     * 单位编码
     */
    private String companyCode;

    /**
     * 合同归属地区
     */
    private String consensusAddress;

    /**
     * 合同编号首部
     */
    private String contractNoFirstPrefix;

    /**
     * 合同编号后部
     */

    private String contractNoSecondPrefix;

}
