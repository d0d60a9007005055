/*
 * Serves contracts and their clauses on top of the generic base service: paged and unpaged
 * queries, a detail view, saving, sign-date updates and a spreadsheet export. Reads take clauses
 * from the contract's own rows, or from its template when it has none. Either way the clauses are
 * grouped into top, normal and bottom lists. Saving runs in one transaction: a contract number may
 * be drawn from the id service, PDF and preview files are made through the file dispatcher, and
 * then the contract row is written and its clause rows are replaced. The export turns contract
 * DTOs into rows under a fixed multi-level header.
 */
package com.ralderia.contract.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.write.metadata.style.WriteCellStyle;
import com.alibaba.excel.write.metadata.style.WriteFont;
import com.alibaba.excel.write.style.HorizontalCellStyleStrategy;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralderia.contract.base.BaseServiceImpl;
import com.ralderia.contract.base.QueryHelpPlus;
import com.ralderia.contract.domain.ContractClauses;
import com.ralderia.contract.domain.CtrtContract;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.domain.TplContractClauses;
import com.ralderia.contract.enums.ContractClausesTypeEnums;
import com.ralderia.contract.enums.ContractTypeEnums;
import com.ralderia.contract.enums.ProcessStatusEnum;
import com.ralderia.contract.enums.ShareTypeEnums;
import com.ralderia.contract.handler.dispatcher.ContractFileDispatcher;
import com.ralderia.contract.handler.dispatcher.ContractProcessGetChartererDispatcher;
import com.ralderia.contract.handler.dispatcher.ContractProcessStatusDispatcher;
import com.ralderia.contract.mapper.CtrtContractMapper;
import com.ralderia.contract.model.dto.ContractDTO;
import com.ralderia.contract.model.dto.ContractVo;
import com.ralderia.contract.model.dto.FileParams;
import com.ralderia.contract.service.CtrtContractClausesService;
import com.ralderia.contract.service.CtrtContractService;
import com.ralderia.contract.service.CtrtIdGenService;
import com.ralderia.contract.service.CtrtTplContractClausesService;
import com.ralderia.contract.service.CtrtTplContractService;
import com.ralderia.contract.service.dto.ContractDto;
import com.ralderia.contract.service.dto.CtrtContractQueryCriteria;
import com.ralderia.contract.service.mapstruct.ContractSMapper;
import com.ralderia.contract.utils.FileUtil;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.server.ResponseStatusException;

/**
 * <p>
 * 合同表 服务实现类
 * </p>
 *
 */
@Service
public class CtrtContractServiceImpl extends BaseServiceImpl<CtrtContractMapper, CtrtContract> implements CtrtContractService {

    private static final Logger log = LoggerFactory.getLogger(CtrtContractServiceImpl.class);

    @Resource
    private ContractSMapper contractSMapper;

    @Resource
    private CtrtContractMapper ctrtContractMapper;

    @Resource
    CtrtContractClausesService clausesService;

    @Resource
    private CtrtTplContractClausesService ctrtTplContractClausesService;

    @Resource
    private CtrtTplContractService ctrtTplContractService;

    @Resource
    CtrtIdGenService ctrtIdGenService;

    /**
     * Used by the save path to produce both the PDF file and the preview image for a contract
     * built from a template.
     */
    @Resource
    ContractFileDispatcher contractFileDispatcher;

    @Resource
    ContractProcessStatusDispatcher contractProcessStatusDispatcher;

    @Resource
    ContractProcessGetChartererDispatcher contractProcessGetChartererDispatcher;

    @Override
    public Map<String, Object> queryAll(CtrtContractQueryCriteria criteria, Pageable pageable) {
        // getPage is called with the request's paging before the query runs. The query's list is
        // wrapped in a PageInfo, and toMap turns that into the map that is returned.
        getPage(pageable);
        PageInfo<ContractDto> page = new PageInfo<>(queryAll(criteria));
        return toMap(page);
    }

    @Override
    public List<ContractDto> queryAll(CtrtContractQueryCriteria criteria) {
        // QueryHelpPlus turns the criteria into a query wrapper, the matching rows are loaded, and
        // the MapStruct mapper maps each row to a ContractDto.
        return listToDto(list(QueryHelpPlus.getPredicate(CtrtContract.class, criteria)), contractSMapper);
    }

    @Override
    public ContractDTO selectById(String id) {
        CtrtContract entity = getById(id);
        // A missing id fails here, before any clause lookup, with hutool's
        // IllegalArgumentException carrying this message.
        Assert.notNull(entity, "未找到该合同");
        // The clauses are the rows stored for this contract, split by type in their sort order. A
        // contract with no stored clauses shows its template's clauses. The DTO is built first so
        // the entity's fields can be copied onto it.
        ContractDTO dto = selectClauses(entity.getTplId());
        // Stored rows are loaded in ascending sort order, so each filtered list below keeps that
        // order.
        List<ContractClauses> stored = clausesService.list(new LambdaQueryWrapper<ContractClauses>()
                .eq(ContractClauses::getContractId, id).orderByAsc(ContractClauses::getSort));
        // Once any row is stored, the stored rows replace all three template lists. A type with no
        // stored rows ends up empty rather than falling back to the template, and rows whose type
        // matches none of the three keys are dropped.
        if (!stored.isEmpty()) {
            dto.setClauses(stored.stream().filter(item -> ContractClausesTypeEnums.NORMAL.getKey().equals(item.getClausesType())).collect(Collectors.toList()));
            dto.setClausesTops(stored.stream().filter(item -> ContractClausesTypeEnums.TOP.getKey().equals(item.getClausesType())).collect(Collectors.toList()));
            dto.setClausesBottoms(stored.stream().filter(item -> ContractClausesTypeEnums.BOTTOM.getKey().equals(item.getClausesType())).collect(Collectors.toList()));
        }
        // Copies the entity's same-named properties onto the DTO. The two display names below are
        // then derived from the entity's raw type and status keys.
        BeanUtils.copyProperties(entity, dto);
        dto.setContractTypeName(ContractTypeEnums.parseName(entity.getContractType()));
        dto.setSpStatusName(ProcessStatusEnum.getDescByKey(entity.getSpStatus()));
        return dto;
    }

    /**
     * Loads a template's clause rows in sort order and turns each into an unsaved contract clause.
     * The new clause has no id and no contract id, keeps the template row's id as tplClauseId, and
     * copies the content, flags, title, sort and type.
     */
    private ContractDTO selectClauses(String tplId) {
        List<ContractClauses> clauses = ctrtTplContractClausesService.list(
                new LambdaQueryWrapper<TplContractClauses>().eq(TplContractClauses::getTplId, tplId).orderByAsc(TplContractClauses::getSort)
        ).stream().map(item -> {
            ContractClauses clause = new ContractClauses();
            clause.setContent(item.getContent());
            clause.setStandard(item.getStandard());
            clause.setTplClauseId(item.getId());
            clause.setEnableChange(item.getEnableChange());
            clause.setShowTable(item.getShowTable());
            clause.setContentTitle(item.getContentTitle());
            clause.setSort(item.getSort());
            clause.setClausesType(item.getClausesType());
            return clause;
        }).collect(Collectors.toList());
        // Groups the clauses by type key, and a type the template lacks gets a new empty list, so
        // none of the three lists is null. Example: two normal rows and one top row give lists of
        // sizes 2, 1 and 0.
        Map<Integer, List<ContractClauses>> table = clauses.stream().collect(Collectors.groupingBy(ContractClauses::getClausesType));
        ContractDTO dto = new ContractDTO();
        dto.setClauses(Optional.ofNullable(table).map(item -> item.get(ContractClausesTypeEnums.NORMAL.getKey())).orElse(new ArrayList<>()));
        dto.setClausesTops(Optional.ofNullable(table).map(item -> item.get(ContractClausesTypeEnums.TOP.getKey())).orElse(new ArrayList<>()));
        dto.setClausesBottoms(Optional.ofNullable(table).map(item -> item.get(ContractClausesTypeEnums.BOTTOM.getKey())).orElse(new ArrayList<>()));
        return dto;
    }

    @Override
    public ContractDTO selectClausesByTplId(String tplId) {
        // Adds the template's form schema and contract type to its clauses, which gives what is
        // needed to start a contract from this template.
        ContractDTO dto = selectClauses(tplId);
        TplContract tpl = ctrtTplContractService.getById(tplId);
        dto.setTplSchema(tpl.getFormSchema());
        dto.setContractType(tpl.getContractType());
        return dto;
    }

    /**
     * Order matters here. The number is set before the files are made because the file data is the
     * DTO itself. The clause rows take res.getId() only after saveOrUpdate has run. With
     * rollbackFor Exception, a failure in any step, such as an invalid contract type, undoes the
     * clause delete and the contract write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveEntity(ContractDTO res) {
        // 构造合同编号
        incrGenContractNo(res);

        // 生成合同文件
        contractFileUpload(res);

        // 删除原有条款信息
        if (StrUtil.isNotBlank(res.getId())) {
            // All existing clause rows of this contract are deleted and then reinserted from the
            // DTO. If the DTO carries no clauses, the contract is left with none.
            clausesService.remove(new LambdaQueryWrapper<ContractClauses>()
                    .eq(ContractClauses::getContractId, res.getId()));
        }

        saveOrUpdate(res);

        // Collects the tops first, then the normal clauses, then the bottoms, skipping lists that
        // are null or empty.
        List<ContractClauses> list = CollUtil.newArrayList();
        if (CollUtil.isNotEmpty(res.getClausesTops())) {
            list.addAll(res.getClausesTops());
        }
        if (CollUtil.isNotEmpty(res.getClauses())) {
            list.addAll(res.getClauses());
        }
        if (CollUtil.isNotEmpty(res.getClausesBottoms())) {
            list.addAll(res.getClausesBottoms());
        }
        if (CollUtil.isEmpty(list)) return;

        // Each clause's id is cleared, so saveBatch inserts it as a new row even when it came from
        // an earlier read with an id. Each clause is also tied to this contract.
        list = list.stream().peek(item -> {
            item.setId(null);
            item.setContractId(res.getId());
        }).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(list)) {
            clausesService.saveBatch(list);
        }
    }

    private void incrGenContractNo(ContractDTO res) {
        // A number is generated only when a sign date exists and no number is set yet, so a
        // contract keeps its first number across later saves.
        if (res.getSignDate() == null || StrUtil.isNotBlank(res.getContractNo())) {
            log.info("签订日期为空或者已有合同号不设置合同号");
            return;
        }
        // The id service receives the two prefixes from the DTO and the code of the contract type.
        // A missing or unknown type ends the call with a 400 error while the arguments are
        // evaluated, so no number is drawn.
        String contractNo = ctrtIdGenService.incrementAndGet(res.getContractNoFirstPrefix(),
                res.getContractNoSecondPrefix(),
                Optional.ofNullable(ContractTypeEnums.parse(res.getContractType())).map(ContractTypeEnums::getCode)
                        .orElseThrow(() -> new ResponseStatusException(HttpStatus.BAD_REQUEST, "合同类型为空或无效")));
        res.setContractNo(contractNo);
    }

    private void contractFileUpload(ContractDTO res) {
        // A contract that does not say it uses a template gets no files.
        if (!BooleanUtil.isTrue(res.getUseTpl())) {
            return;
        }
        // One FileParams object drives both dispatches. The first asks for a PDF with diffStandard
        // false and gives the file URL and the name taken from it. The second keeps every other
        // setting but switches to an image with diffStandard true, and gives the preview URL.
        FileParams fileParams = new FileParams();
        fileParams.setType(ShareTypeEnums.PDF.getKey());
        fileParams.setModule("contract");
        fileParams.setGenLongImageFile(true);
        fileParams.setUseData(true);
        fileParams.setData(res);
        fileParams.setDiffStandard(false);
        fileParams.setContractType(res.getContractType());
        String url = contractFileDispatcher.dispatch(fileParams);
        res.setFileUrl(url);
        res.setFileName(FileUtil.getName(url));
        fileParams.setType(ShareTypeEnums.IMAGE.getKey());
        fileParams.setDiffStandard(true);
        url = contractFileDispatcher.dispatch(fileParams);
        res.setPreviewFileUrl(url);
    }

    @Override
    public void download(List<ContractDto> dtos, HttpServletResponse response) throws IOException {
        List<ContractVo> voArrayList = new ArrayList<>();
        // Each contract becomes one row, numbered from 1. A null sign date leaves the date cell
        // empty, and the type column is filled from the contract title.
        for (int i = 0; i < dtos.size(); i++) {
            ContractDto item = dtos.get(i);
            ContractVo vo = new ContractVo();
            vo.setNo((i + 1) + "");
            vo.setContractNo(item.getContractNo());
            vo.setSignDate(Optional.ofNullable(item.getSignDate()).map(sd -> sd.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))).orElse(null));
            vo.setContractType(item.getContractTitle());
            // A null myIsPartyA counts as true. When it is false the two names swap: party A X and
            // party B Y give Y in vo.partyAName and X in vo.partyBName.
            vo.setPartyAName(BooleanUtil.toString(Optional.ofNullable(item.getMyIsPartyA()).orElse(true), item.getPartyAName(), item.getPartyBName()));
            vo.setPartyBName(BooleanUtil.toString(Optional.ofNullable(item.getMyIsPartyA()).orElse(true), item.getPartyBName(), item.getPartyAName()));
            voArrayList.add(vo);
        }
        // Two footer rows follow the data: one with a reviewer label in the seventeenth value and
        // one with a remark label in the first. Each row passes nineteen values, one per header
        // column.
        voArrayList.add(new ContractVo("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "审核（公司/部门负责人）：", "", ""));
        voArrayList.add(new ContractVo("备注", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        // 头的策略
        WriteCellStyle headWriteCellStyle = new WriteCellStyle();
        // 背景色
        headWriteCellStyle.setFillPatternType(FillPatternType.SOLID_FOREGROUND);
        headWriteCellStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
        // 字体样式
        WriteFont writeFont = new WriteFont();
        writeFont.setBold(false);
        writeFont.setFontHeightInPoints((short) 11);
        headWriteCellStyle.setWriteFont(writeFont);
        // 内容的策略
        WriteCellStyle contentWriteCellStyle = new WriteCellStyle();
        // 设置 垂直、水平居中
        contentWriteCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        // The strategy built below applies these content settings to every body row, the two
        // footer rows included.
        contentWriteCellStyle.setHorizontalAlignment(HorizontalAlignment.CENTER);
        //设置边框样式
        contentWriteCellStyle.setBorderBottom(BorderStyle.THIN);
        contentWriteCellStyle.setBorderTop(BorderStyle.THIN);
        contentWriteCellStyle.setBorderLeft(BorderStyle.THIN);
        contentWriteCellStyle.setBorderRight(BorderStyle.THIN);
        //把定义好的表头和内容设置进去
        HorizontalCellStyleStrategy horizontalCellStyleStrategy = new HorizontalCellStyleStrategy(headWriteCellStyle, contentWriteCellStyle);
        // A write failure is raised to the caller, so the export does not pass as done.
        try {
            //按ContractVo写入名为统计报表的sheet
            EasyExcel.write(response.getOutputStream(), ContractVo.class)
                    .registerWriteHandler(horizontalCellStyleStrategy)
                    .head(head())
                    .sheet("统计报表")
                    .doWrite(voArrayList);
        } catch (Exception e) {
            throw new IOException("统计报表导出失败", e);
        }
    }

    /**
     * 表头集合
     */
    private List<List<String>> head() {
        // Each inner list holds one column's header cells from top to bottom, six rows deep, in
        // the order of the data columns. EasyExcel merges equal neighbouring header cells, so the
        // title spans all nineteen columns and most labels span the last two rows. The party label
        // spans the two party columns.
        List<List<String>> headTitles = CollUtil.newArrayList();
        String title = "公司合同台账管理表";
        String empty = "";
        // The single space in the third header row differs from the empty strings above and below
        // it. This keeps those blank cells from merging down across rows two to four.
        String empty1 = " ";
        headTitles.add(Lists.newArrayList(title, "报送部门/公司：", "填表人：", "填表日期：", "序号", "序号"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "合同编号", "合同编号"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "签订日期", "签订日期"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "类型", "类型"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "合同当事人", "我方单位"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "合同当事人", "他方单位"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "合同生效条件及日期", "合同生效条件及日期"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "我方义务概述", "我方义务概述"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "标的", "标的"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "收付方式", "收付方式"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "订金（预付款）", "订金（预付款）"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "合同总价款", "合同总价款"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "合同履行情况", "合同履行情况"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "是否存在违约情形", "是否存在违约情形"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "违约情形描述", "违约情形描述"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "违约责任（违约金）", "违约责任（违约金）"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "合同份数", "合同份数"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "签约承办部门、经办人、联系方式", "签约承办部门、经办人、联系方式"));
        headTitles.add(Lists.newArrayList(title, empty, empty1, empty, "备注", "备注"));
        return headTitles;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String updateSignDate(ContractDTO res) {
        // The returned number is the stored or given one, or the one just generated. It is null if there
        // was neither a number nor a sign date.
        CtrtContract stored = getById(res.getId());
        // A blank number in the request is filled from the stored row first, so the generator
        // below sees it and draws no new one. A number given in the request is kept as it is.
        if (stored != null && StrUtil.isBlank(res.getContractNo())) {
            res.setContractNo(stored.getContractNo());
        }
        incrGenContractNo(res);
        // Writes the DTO by its id, including the number that was kept or just generated.
        updateById(res);
        return res.getContractNo();
    }

    @Override
    public PageInfo<ContractDto> searchContract(CtrtContractQueryCriteria criteria, Pageable pageable) {
        // The same paged query as queryAll, except that the PageInfo itself is returned instead of
        // its map form.
        getPage(pageable);
        return new PageInfo<>(queryAll(criteria));
    }
}
