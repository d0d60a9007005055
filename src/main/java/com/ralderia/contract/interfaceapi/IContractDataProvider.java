/*
 * Declares lookups that the contract module hands to an outside implementation: a paged company
 * picker, plus account and contact lists, each taking the caller's current role.
 */
package com.ralderia.contract.interfaceapi;

import com.ralderia.contract.interfaceapi.vo.CtrtAccountDto;
import com.ralderia.contract.interfaceapi.vo.CtrtCompanyDto;
import com.ralderia.contract.interfaceapi.vo.CtrtContactDto;
import com.ralderia.contract.interfaceapi.vo.CtrtPageDto;

import java.util.List;

/**
 * <p>
 * 合同需要的外部数据接口
 * </p>
 */
public interface IContractDataProvider {


    public CtrtPageDto<CtrtCompanyDto> listCompanyForChoose(Integer pageNum, Integer pageSize, String keyword, String searchForRole, String currentRole);
    List<CtrtAccountDto> accountList(String companyId, String searchForRole, String currentRole);

    /**
     * Takes ids for two companies and returns an array instead of a list.
     */
    CtrtContactDto[] getContactByCompanyId(String companyIdA, String companyIdB,String currentRole);

    List<CtrtContactDto> contactByCustomerId(String customerId, String searchForRole, String currentRole);
}
