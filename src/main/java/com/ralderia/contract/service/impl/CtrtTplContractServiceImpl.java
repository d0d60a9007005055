/*
 * Lists, pages and exports contract templates. Queries filter on the criteria's @Query fields and
 * convert entities to DTOs with the MapStruct mapper, keeping the paging totals. download writes
 * one Excel row per template through FileUtil.
 */
package com.ralderia.contract.service.impl;

import com.github.pagehelper.PageInfo;
import com.ralderia.contract.base.BaseServiceImpl;
import com.ralderia.contract.base.QueryHelpPlus;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.mapper.CtrtTplContractMapper;
import com.ralderia.contract.service.CtrtTplContractService;
import com.ralderia.contract.service.dto.TplContractDto;
import com.ralderia.contract.service.dto.TplContractQueryCriteria;
import com.ralderia.contract.service.mapstruct.TplContractSMapper;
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
 * 合同统一模板表 服务实现类
 * </p>
 *
 */
@Service
public class CtrtTplContractServiceImpl extends BaseServiceImpl<CtrtTplContractMapper, TplContract> implements CtrtTplContractService {

    @Resource
    private TplContractSMapper tplContractSMapper;

    @Override
    public Map<String, Object> queryAll(TplContractQueryCriteria criteria, Pageable pageable) {
        // Paging applies only to the single list query inside queryAll below, so it has to be the
        // next query that runs.
        getPage(pageable);
        PageInfo<TplContractDto> page = new PageInfo<>(queryAll(criteria));
        return toMap(page);
    }

    @Override
    public List<TplContractDto> queryAll(TplContractQueryCriteria criteria) {
        // listToDto keeps the Page metadata, so the PageInfo built in the paged variant reports
        // the full total.
        return listToDto(list(QueryHelpPlus.getPredicate(TplContract.class, criteria)), tplContractSMapper);
    }

    @Override
    public void download(List<TplContractDto> all, HttpServletResponse response) throws IOException {
        // Each map is one row in insertion order, keyed by the header text; the export includes
        // name, module, type and form structure, but not the id.
        List<Map<String, Object>> list = new ArrayList<>();
        for (TplContractDto tplContract : all) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("模板名称", tplContract.getName());
            map.put("所属模块", tplContract.getModule());
            map.put("合同类型", tplContract.getContractType());
            map.put("模板表单结构", tplContract.getFormSchema());
            list.add(map);
        }
        FileUtil.downloadExcel(list, response);
    }
}
