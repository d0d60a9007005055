/*
 * Holds a company that takes part in a contract, with its name and code.
 */
package com.ralderia.contract.interfaceapi.vo;

import lombok.Data;

/**
 * 合同当事单位
 */
@Data
public class CtrtCompanyDto {

    private String id;

    private String companyName;

    private String companyCode;

    private String isEffective;
}
