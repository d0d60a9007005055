/*
 * Declares the contract service on top of BaseService typed to CtrtContract: paged and unpaged
 * criteria queries, lookup by id, selectClausesByTplId, saving, a sign-date update, search and
 * export.
 */
package com.ralderia.contract.service;

import com.github.pagehelper.PageInfo;
import com.ralderia.contract.base.BaseService;
import com.ralderia.contract.domain.CtrtContract;
import com.ralderia.contract.model.dto.ContractDTO;
import com.ralderia.contract.service.dto.ContractDto;
import com.ralderia.contract.service.dto.CtrtContractQueryCriteria;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.data.domain.Pageable;

public interface CtrtContractService extends BaseService<CtrtContract> {

    Map<String,Object> queryAll(CtrtContractQueryCriteria criteria, Pageable pageable);

    List<ContractDto> queryAll(CtrtContractQueryCriteria criteria);

    /**
     * Returns the model.dto ContractDTO, which is a different type from the service.dto
     * ContractDto used by the queries and by download.
     */
    ContractDTO selectById(String id);

    ContractDTO selectClausesByTplId(String id);

    void saveEntity(ContractDTO dto);

    void download(List<ContractDto> all, HttpServletResponse response) throws IOException;

    String updateSignDate(ContractDTO dto);

    /**
     * Pages through PageHelper's PageInfo, unlike the Pageable queryAll above, which returns a
     * map.
     */
    PageInfo<ContractDto> searchContract(CtrtContractQueryCriteria criteria, Pageable pageable);


}
