package com.ralderia.customer;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralderia.contract.interfaceapi.IContractDataProvider;
import com.ralderia.contract.interfaceapi.vo.CtrtAccountDto;
import com.ralderia.contract.interfaceapi.vo.CtrtCompanyDto;
import com.ralderia.contract.interfaceapi.vo.CtrtContactDto;
import com.ralderia.contract.interfaceapi.vo.CtrtPageDto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the platform's customer data (companies, their accounts and their contacts), which
 * lives outside this module. It answers from the data file customer-data.json in stubs/resources.
 * The role arguments (searchForRole, currentRole) belong to the platform and are ignored here.
 */
@Component
public class CustomerDataProvider implements IContractDataProvider {

    private final CustomerData data;

    public CustomerDataProvider(ObjectMapper objectMapper) throws IOException {
        try (InputStream in = new ClassPathResource("customer-data.json").getInputStream()) {
            this.data = objectMapper.readValue(in, CustomerData.class);
        }
    }

    /**
     * The companies whose name contains the keyword, page pageNum (from 1) of pageSize rows.
     */
    @Override
    public CtrtPageDto<CtrtCompanyDto> listCompanyForChoose(Integer pageNum, Integer pageSize, String keyword, String searchForRole, String currentRole) {
        List<CtrtCompanyDto> matches = data.getCompanies().stream()
                .filter(company -> StrUtil.isBlank(keyword) || StrUtil.contains(company.getCompanyName(), keyword))
                .collect(Collectors.toList());
        CtrtPageDto<CtrtCompanyDto> page = new CtrtPageDto<>();
        page.setList(matches.stream().skip((long) (pageNum - 1) * pageSize).limit(pageSize).collect(Collectors.toList()));
        page.setTotal((long) matches.size());
        page.setPageNum(pageNum);
        page.setPageSize(pageSize);
        return page;
    }

    @Override
    public List<CtrtAccountDto> accountList(String companyId, String searchForRole, String currentRole) {
        return data.getAccounts().stream().filter(account -> account.getCompanyId().equals(companyId)).collect(Collectors.toList());
    }

    /**
     * The first contact of company A and the first of company B, null where there is none.
     */
    @Override
    public CtrtContactDto[] getContactByCompanyId(String companyIdA, String companyIdB, String currentRole) {
        return new CtrtContactDto[]{firstContact(companyIdA), firstContact(companyIdB)};
    }

    @Override
    public List<CtrtContactDto> contactByCustomerId(String customerId, String searchForRole, String currentRole) {
        return data.getContacts().stream().filter(contact -> contact.getCompanyId().equals(customerId)).collect(Collectors.toList());
    }

    private CtrtContactDto firstContact(String companyId) {
        return contactByCustomerId(companyId, null, null).stream().findFirst().orElse(null);
    }

    @Data
    private static class CustomerData {

        private List<CtrtCompanyDto> companies;

        private List<CtrtAccountDto> accounts;

        private List<CtrtContactDto> contacts;
    }
}
