/*
 * Serves template clause rows: criteria queries, paged or not, map each row to a DTO, and the
 * export hands the rows to the spreadsheet helper as label-to-value maps.
 */
package com.ralderia.contract.service.impl;

import com.github.pagehelper.PageInfo;
import com.ralderia.contract.base.BaseServiceImpl;
import com.ralderia.contract.base.QueryHelpPlus;
import com.ralderia.contract.domain.TplContractClauses;
import com.ralderia.contract.mapper.CtrtTplContractClausesMapper;
import com.ralderia.contract.service.CtrtTplContractClausesService;
import com.ralderia.contract.service.dto.TplContractClausesDto;
import com.ralderia.contract.service.dto.TplContractClausesQueryCriteria;
import com.ralderia.contract.service.mapstruct.TplContractClausesSMapper;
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
 * 合同条款模板表 服务实现类
 * </p>
 *
 */
@Service
public class CtrtTplContractClausesServiceImpl extends BaseServiceImpl<CtrtTplContractClausesMapper, TplContractClauses> implements CtrtTplContractClausesService {

    @Resource
    private TplContractClausesSMapper tplContractClausesSMapper;

    @Resource
    private CtrtTplContractClausesMapper ctrtTplContractClausesMapper;

    @Override
    public Map<String, Object> queryAll(TplContractClausesQueryCriteria criteria, Pageable pageable) {
        // getPage is called before the query runs. The resulting list is wrapped in a PageInfo and
        // converted by toMap.
        getPage(pageable);
        PageInfo<TplContractClausesDto> page = new PageInfo<>(queryAll(criteria));
        return toMap(page);
    }

    @Override
    public List<TplContractClausesDto> queryAll(TplContractClausesQueryCriteria criteria) {
        // QueryHelpPlus turns the criteria into a wrapper, and the MapStruct mapper maps each
        // matching row to a DTO.
        return listToDto(list(QueryHelpPlus.getPredicate(TplContractClauses.class, criteria)), tplContractClausesSMapper);
    }

    @Override
    public void download(List<TplContractClausesDto> all, HttpServletResponse response) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (TplContractClausesDto tplContractClauses : all) {
            // A LinkedHashMap keeps its keys in the order they are put here, with the Chinese
            // labels as keys. An empty input passes an empty list to FileUtil.downloadExcel.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("模板ID", tplContractClauses.getTplId());
            map.put("条款内容", tplContractClauses.getContent());
            map.put("是否标准合同", tplContractClauses.getStandard());
            map.put("是否允许修改", tplContractClauses.getEnableChange());
            map.put("条款下需要展示的表格", tplContractClauses.getShowTable());
            map.put("条款类型，0：正常条款，1：顶部", tplContractClauses.getClausesType());
            map.put("条款标题", tplContractClauses.getContentTitle());
            map.put("创建时间", tplContractClauses.getCreateTime());
            map.put("创建人", tplContractClauses.getCreateBy());
            map.put("修改时间", tplContractClauses.getUpdateTime());
            map.put("修改人", tplContractClauses.getUpdateBy());
            map.put("逻辑删除标志，0：正常，1：已删除", tplContractClauses.getDelFlag());
            list.add(map);
        }
        FileUtil.downloadExcel(list, response);
    }
}
