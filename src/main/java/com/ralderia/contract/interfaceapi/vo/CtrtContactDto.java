/*
 * Holds a contact person of a company, with the contact type and phone.
 */
package com.ralderia.contract.interfaceapi.vo;

import lombok.Data;

/**
 * 单位的联系人
 */
@Data
public class CtrtContactDto {

    private String id;

    private String companyId;

    private String contactName;

    private String contactType;

    private String phone;
}
