/*
 * Lists, pages and exports contract clauses. Queries filter on the criteria's @Query fields and
 * convert entities to DTOs through the MapStruct mapper while keeping the paging totals. download
 * turns each DTO into an ordered row and hands the rows to FileUtil, which writes an Excel
 * response.
 */
package com.ralderia.contract.service.impl;

import com.github.pagehelper.PageInfo;
import com.ralderia.contract.base.BaseServiceImpl;
import com.ralderia.contract.base.QueryHelpPlus;
import com.ralderia.contract.domain.ContractClauses;
import com.ralderia.contract.mapper.CtrtContractClausesMapper;
import com.ralderia.contract.service.CtrtContractClausesService;
import com.ralderia.contract.service.dto.ContractClausesDto;
import com.ralderia.contract.service.dto.ContractClausesQueryCriteria;
import com.ralderia.contract.service.mapstruct.ContractClausesSMapper;
import com.ralderia.contract.utils.FileUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 合同条款表 服务实现类
 * </p>
 *
 */
@Service
public class CtrtContractClausesServiceImpl extends BaseServiceImpl<CtrtContractClausesMapper, ContractClauses> implements CtrtContractClausesService {

    @Resource
    private ContractClausesSMapper contractClausesSMapper;

    @Override
    public Map<String, Object> queryAll(ContractClausesQueryCriteria criteria, Pageable pageable) {
        // Paging applies only to the single list query inside queryAll below, so no other query
        // may run in between.
        getPage(pageable);
        PageInfo<ContractClausesDto> page = new PageInfo<>(queryAll(criteria));
        return toMap(page);
    }

    @Override
    public List<ContractClausesDto> queryAll(ContractClausesQueryCriteria criteria) {
        // listToDto copies the Page metadata onto the DTO list, so the PageInfo above still sees
        // the full total, not only the size of this page.
        return listToDto(list(QueryHelpPlus.getPredicate(ContractClauses.class, criteria)), contractClausesSMapper);
    }

    @Override
    public void download(List<ContractClausesDto> all, HttpServletResponse response) throws IOException {
        // Each map becomes one row; the LinkedHashMap keeps the columns in insertion order, and
        // its keys are the header texts.
        List<Map<String, Object>> list = new ArrayList<>();
        for (ContractClausesDto contractClauses : all) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("合同ID", contractClauses.getContractId());
            map.put("模板条款ID", contractClauses.getTplClauseId());
            map.put("条款内容", contractClauses.getContent());
            map.put("是否标准合同", contractClauses.getStandard());
            map.put("是否允许修改", contractClauses.getEnableChange());
            map.put("条款下需要展示的表格", contractClauses.getShowTable());
            map.put("条款标题", contractClauses.getContentTitle());
            map.put("排序", contractClauses.getSort());
            // This header spells out the clause type keys, the same values as
            // ContractClausesTypeEnums.
            map.put("条款类型，0：正常条款，1：顶部，2：底部", contractClauses.getClausesType());
            list.add(map);
        }
        FileUtil.downloadExcel(list, response);
    }
}
