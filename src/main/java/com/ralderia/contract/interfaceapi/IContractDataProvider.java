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


    /**
     * Every argument is a boxed type or a String, so callers can pass null; how a null filter is
     * treated depends on the implementation.
     */
    public CtrtPageDto<CtrtCompanyDto> listCompanyForChoose(Integer pageNum, Integer pageSize, String companyName, String companyCode, String isEffective);
    List<CtrtAccountDto> accountList(String loginName, String companyId, String isEffective);

    /**
     * Returns an array, unlike the List-returning lookups.
     */
    CtrtContactDto[] getContactByCompanyId(String companyId, String isBusinessContact,String isLegalPerson);

    List<CtrtContactDto> contactByCustomerId(String buyerId, String contactName, String contactType);
}
