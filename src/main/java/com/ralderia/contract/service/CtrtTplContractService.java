/*
 * Declares criteria queries and export for TplContract, extending BaseService typed to that
 * entity, with results typed as TplContractDto.
 */
package com.ralderia.contract.service;

import com.ralderia.contract.base.BaseService;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.service.dto.TplContractDto;
import com.ralderia.contract.service.dto.TplContractQueryCriteria;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.data.domain.Pageable;

public interface CtrtTplContractService extends BaseService<TplContract> {

    Map<String,Object> queryAll(TplContractQueryCriteria criteria, Pageable pageable);

    List<TplContractDto> queryAll(TplContractQueryCriteria criteria);


    /**
     * Its list type matches the unpaged queryAll result, so that output can be passed straight in;
     * IOException is left to the caller.
     */
    void download(List<TplContractDto> all, HttpServletResponse response) throws IOException;
}
