/*
 * Queries the contract status history, either returning every matching row or one page of them.
 * Both paths build their filter with QueryHelpPlus from the criteria's @Query fields.
 */
package com.ralderia.contract.service.impl;

import com.github.pagehelper.PageInfo;
import com.ralderia.contract.base.BaseServiceImpl;
import com.ralderia.contract.base.QueryHelpPlus;
import com.ralderia.contract.domain.ContractChangeStatusLog;
import com.ralderia.contract.mapper.CtrtContractChangeStatusLogMapper;
import com.ralderia.contract.model.dto.ContractChangeStatusLogQueryCriteria;
import com.ralderia.contract.service.CtrtContractChangeStatusLogService;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 合同状态变更历史表 服务实现类
 * </p>
 *
 */
@Service
public class CtrtContractChangeStatusLogServiceImpl extends BaseServiceImpl<CtrtContractChangeStatusLogMapper, ContractChangeStatusLog> implements CtrtContractChangeStatusLogService {

    @Override
    public Map<String, Object> queryAll(ContractChangeStatusLogQueryCriteria criteria, Pageable pageable) {
        // Must run directly before the list call in queryAll below, which is the query that
        // PageHelper pages.
        getPage(pageable);
        PageInfo<ContractChangeStatusLog> page = new PageInfo<>(queryAll(criteria));
        // The map holds this page's rows under content and the total number of matches under
        // totalElements.
        return toMap(page);
    }

    @Override
    public List<ContractChangeStatusLog> queryAll(ContractChangeStatusLogQueryCriteria criteria) {
        return list(QueryHelpPlus.getPredicate(ContractChangeStatusLog.class, criteria));
    }
}
