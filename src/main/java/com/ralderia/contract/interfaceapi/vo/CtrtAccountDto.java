/*
 * Holds an account of a company, linked to it by companyId.
 */
package com.ralderia.contract.interfaceapi.vo;

import lombok.Data;

/**
 * 单位的账号
 */
@Data
public class CtrtAccountDto {

    private String id;

    private String loginName;

    private String companyId;

    private String isEffective;
}
