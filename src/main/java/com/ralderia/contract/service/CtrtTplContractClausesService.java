/*
 * Declares criteria queries and export for TplContractClauses, extending BaseService typed to that
 * entity; query results come back as TplContractClausesDto.
 */
package com.ralderia.contract.service;

import com.ralderia.contract.base.BaseService;
import com.ralderia.contract.domain.TplContractClauses;
import com.ralderia.contract.service.dto.TplContractClausesDto;
import com.ralderia.contract.service.dto.TplContractClausesQueryCriteria;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.data.domain.Pageable;

public interface CtrtTplContractClausesService extends BaseService<TplContractClauses> {

    /**
     * The paged overload returns a String-keyed map, while the unpaged one returns a plain list of
     * the type that download accepts directly.
     */
    Map<String,Object> queryAll(TplContractClausesQueryCriteria criteria, Pageable pageable);

    List<TplContractClausesDto> queryAll(TplContractClausesQueryCriteria criteria);


    void download(List<TplContractClausesDto> all, HttpServletResponse response) throws IOException;
}
