/*
 * Declares criteria queries and export for ContractClauses, extending BaseService typed to that
 * entity; query results come back as ContractClausesDto rather than the entity.
 */
package com.ralderia.contract.service;

import com.ralderia.contract.base.BaseService;
import com.ralderia.contract.domain.ContractClauses;
import com.ralderia.contract.service.dto.ContractClausesDto;
import com.ralderia.contract.service.dto.ContractClausesQueryCriteria;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.data.domain.Pageable;

public interface CtrtContractClausesService extends BaseService<ContractClauses> {

    Map<String,Object> queryAll(ContractClausesQueryCriteria criteria, Pageable pageable);

    List<ContractClausesDto> queryAll(ContractClausesQueryCriteria criteria);


    /**
     * Takes an already fetched list of the same type the unpaged queryAll returns, together with
     * the servlet response; I/O failures propagate to the caller as IOException.
     */
    void download(List<ContractClausesDto> all, HttpServletResponse response) throws IOException;
}
