/*
 * Declares criteria queries over ContractChangeStatusLog records, extending BaseService typed to
 * that entity.
 */
package com.ralderia.contract.service;

import com.ralderia.contract.base.BaseService;
import com.ralderia.contract.domain.ContractChangeStatusLog;
import com.ralderia.contract.model.dto.ContractChangeStatusLogQueryCriteria;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;

public interface CtrtContractChangeStatusLogService extends BaseService<ContractChangeStatusLog> {

    /**
     * The paged variant returns a String-keyed map rather than a typed page, while the overload
     * below takes the same criteria and returns a plain list.
     */
    Map<String,Object> queryAll(ContractChangeStatusLogQueryCriteria criteria, Pageable pageable);

    List<ContractChangeStatusLog> queryAll(ContractChangeStatusLogQueryCriteria criteria);
    }
