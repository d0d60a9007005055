/*
 * Serves the contract-management HTTP endpoints under /ctrt-service and hands most of the work to
 * injected services. The create and modify pages load templates grouped by module through
 * getContractTplByModule and render ctrt-view/index with step 0. Party, contact and account
 * lookups go to an optional data provider and answer with an empty map or list when none is wired.
 * Uploads likewise depend on an optional storage client. Listing, CRUD, invalidation, numbering,
 * status history and export pass straight to the contract, status-log and ID-generation services.
 */
package com.ralderia.contract.controller;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.lang.Snowflake;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.ralderia.aliyun.oss.ExtUtil;
import com.ralderia.aliyun.oss.OSSObject;
import com.ralderia.aliyun.oss.ResultFile;
import com.ralderia.common.ResponseMapBuilder;
import com.ralderia.contract.domain.ContractChangeStatusLog;
import com.ralderia.contract.domain.CtrtContract;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.enums.ContractModuleEnums;
import com.ralderia.contract.enums.ContractSourceEnums;
import com.ralderia.contract.enums.ContractStatusEnums;
import com.ralderia.contract.enums.ContractTypeEnums;
import com.ralderia.contract.enums.ProcessStatusEnum;
import com.ralderia.contract.interfaceapi.IContractDataProvider;
import com.ralderia.contract.interfaceapi.vo.CtrtCompanyDto;
import com.ralderia.contract.interfaceapi.vo.CtrtContactDto;
import com.ralderia.contract.interfaceapi.vo.CtrtPageDto;
import com.ralderia.contract.model.dto.ContractDTO;
import com.ralderia.contract.model.dto.TplContractDTO;
import com.ralderia.contract.service.CtrtContractChangeStatusLogService;
import com.ralderia.contract.service.CtrtContractClausesService;
import com.ralderia.contract.service.CtrtContractService;
import com.ralderia.contract.service.CtrtIdGenService;
import com.ralderia.contract.service.CtrtTplContractClausesService;
import com.ralderia.contract.service.CtrtTplContractService;
import com.ralderia.contract.service.dto.CtrtContractQueryCriteria;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.data.web.PageableDefault;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 合同主表 前端控制器
 * </p>
 */

@RestController("ctrtContractController")
@Api(tags = "合同管理")
@RequestMapping("/ctrt-service")
public class ContractController {

    private static final Logger log = LoggerFactory.getLogger(ContractController.class);

    /**
     * Matches the view folder that the create and modify pages render from.
     */
    public static final String VIEW_PRE = "ctrt-view";

    /**
     * The six final service fields are set only by the constructor at the end of the class.
     */
    private final CtrtContractService ctrtContractService;

    private final CtrtContractClausesService clausesService;

    private final CtrtTplContractClausesService ctrtTplContractClausesService;

    private final CtrtTplContractService ctrtTplContractService;

    private final CtrtContractChangeStatusLogService contractChangeStatusLogService;

    private final CtrtIdGenService ctrtIdGenService;


    /**
     * With required=false, Spring leaves this null when no storage bean exists, so upload checks
     * it before any use.
     */
    @Autowired(required=false)
    protected OSSObject ossObject;

    /**
     * Optional source of companies, contacts and accounts; each lookup endpoint tests it for null
     * first and falls back to an empty collection.
     */
    @Autowired(required=false)
    IContractDataProvider dataProvider;


    /**
     * Create page: a null or empty tplModules list applies no module filter, so templates of every
     * module are offered.
     */
    @RequestMapping("/view/create")
    public ModelAndView contract(@RequestParam(name = "tplModules", required = false)List<Integer> tplModules) {
        Map<Integer, List<TplContractDTO>> templates = this.getContractTplByModule(tplModules);

        ModelAndView mv = new ModelAndView();
        mv.addObject("templates", templates);
        mv.addObject("step", 0);
        mv.setViewName("ctrt-view/index");
        return mv;
    }


    /**
     * Modify page: same template loading as create, plus the stored contract as entity; an unknown
     * contractId fails the Hutool assertion with an IllegalArgumentException.
     */
    @RequestMapping("/view/modify")
    public ModelAndView modify(@RequestParam(name = "tplModules", required = false)List<Integer> tplModules, @RequestParam("contractId") String contractId) {
        Map<Integer, List<TplContractDTO>> templates = this.getContractTplByModule(tplModules);

        ContractDTO contract = ctrtContractService.selectById(contractId);
        ModelAndView mv = new ModelAndView();
        // The assertion runs before anything is added to the model, so a missing contract never
        // reaches the view.
        Assert.notNull(contract, "系统中未找到该合同");
        mv.addObject("contractId", contractId);
        mv.addObject("entity", contract);
        mv.addObject("templates", templates);
        mv.addObject("step", 0);
        mv.setViewName("ctrt-view/index");
        return mv;
    }



    /**
     * Both company ids are optional and passed as given; the provider's array is read by position,
     * index 0 as party A and index 1 as party B.
     */
    @RequestMapping("/getContactByCompanyId")
    public ResponseEntity<Object> getContactByCompanyId(@RequestParam(value = "companyIdA", required = false) String companyIdA,
                                                   @RequestParam(value = "companyIdB", required = false) String companyIdB,
                                                   @RequestParam("currentRole") String currentRole) {
        if (dataProvider == null) {
            return new ResponseEntity<>(new HashMap<>(), HttpStatus.OK);
        }
        CtrtContactDto[] contactByCompanyId = dataProvider.getContactByCompanyId(companyIdA, companyIdB, currentRole);
        Map<String, CtrtContactDto> contactInMap = new HashMap<>();
        // A short array leaves the absent party as a null entry, e.g. a one-element result gives
        // companyA set and companyB null, while an empty array gives both null.
        contactInMap.put("companyA", contactByCompanyId.length >= 1 ? contactByCompanyId[0] : null);
        contactInMap.put("companyB", contactByCompanyId.length >= 2 ? contactByCompanyId[1] : null);
        return new ResponseEntity<>(contactInMap, HttpStatus.OK);
    }


    /**
     * Returns the provider's contact list unchanged; without a provider the body is an empty map,
     * not a list.
     */
    @RequestMapping("/contactsByContactId")
    public ResponseEntity<Object> contactsByContactId(@RequestParam("customerId") String customerId,
                                                      @RequestParam("searchForRole") String searchForRole,
                                                      @RequestParam("currentRole") String currentRole) {
        if (dataProvider == null) {
            return new ResponseEntity<>(new HashMap<>(), HttpStatus.OK);
        }
        List<CtrtContactDto> contactByCustomerId = dataProvider.contactByCustomerId(customerId, searchForRole, currentRole);
        return new ResponseEntity<>(contactByCustomerId, HttpStatus.OK);
    }

    /**
     * Forwards page, size, the optional keyword and both roles to the provider; the fallback
     * without a provider is an empty list rather than a page object.
     */
    @RequestMapping("/partyChooseList")
    public ResponseEntity<Object> partyChooseList(@RequestParam("page") Integer page,
                                                  @RequestParam("size") Integer size,
                                                  @RequestParam(name = "keyword", required = false) String keyword,
                                                  @RequestParam("searchForRole") String searchForRole,
                                                  @RequestParam("currentRole") String currentRole) {
        if (dataProvider == null) {
            return new ResponseEntity<>(new ArrayList<>(), HttpStatus.OK);
        }
        CtrtPageDto<CtrtCompanyDto> pageDto = dataProvider.listCompanyForChoose(page, size, keyword, searchForRole, currentRole);
        return new ResponseEntity<>(pageDto, HttpStatus.OK);
    }


    /**
     * Accounts for the given id, with the lookup and current roles forwarded as received.
     */
    @RequestMapping("/accountList")
    public ResponseEntity<Object> accountList(@RequestParam("id") String id,
                                              @RequestParam("searchForRole") String searchForRole,
                                              @RequestParam("currentRole") String currentRole) {
        if (dataProvider == null) {
            return new ResponseEntity<>(new ArrayList<>(), HttpStatus.OK);
        }
        return new ResponseEntity<>(dataProvider.accountList(id, searchForRole, currentRole), HttpStatus.OK);
    }


    /**
     * Responds with the contract number string that the service returns after updating the sign
     * date.
     */
    @PostMapping("/update_signdate")
    public ResponseEntity<Object> updateSignDate(@RequestBody ContractDTO res) {
        String contractNo = ctrtContractService.updateSignDate(res);
        return new ResponseEntity<>(contractNo, HttpStatus.OK);
    }


    /**
     * Builds the ctrt-viewinfo detail model by copying the entity into a DTO through same-named
     * properties, then filling display names for contract type and process status from their
     * enums.
     */
    private ModelAndView handleContractInfo(String contractId) {

        CtrtContract contract = ctrtContractService.getById(contractId);
        Assert.notNull(contract, "系统中未找到该合同");

        ContractDTO dto = new ContractDTO();
        BeanUtils.copyProperties(contract, dto);
        dto.setContractTypeName(ContractTypeEnums.parseName(dto.getContractType()));
        dto.setSpStatusName(ProcessStatusEnum.getDescByKey(dto.getSpStatus()));

        ModelAndView mv = new ModelAndView();
        mv.addObject("info", dto);

        mv.setViewName("ctrt-viewinfo");
        return mv;
    }



    /**
     * Picks template modules from a source: with no module, a GANGCAI source gets GANGCAI and
     * WULIU_OTHER and any other source gets OTHER; with a module given, that module is kept and
     * WULIU_OTHER is appended only for GANGCAI.
     */
    private List<Integer> moduleHandle(String source, Integer tplModule) {
        List<Integer> tplModules = CollUtil.newArrayList();
        if (tplModule == null) {
            // StrUtil.equals is null-safe, so a null source takes the non-GANGCAI branch, e.g.
            // (null, null) yields just OTHER.
            if (StrUtil.equals(source, ContractSourceEnums.GANGCAI.getValue())) {
                tplModules.add(ContractModuleEnums.GANGCAI.getKey());
                tplModules.add(ContractModuleEnums.WULIU_OTHER.getKey());
            } else {
                tplModules.add(ContractModuleEnums.OTHER.getKey());

            }
        } else {
            tplModules.add(tplModule);
            if (StrUtil.equals(source, ContractSourceEnums.GANGCAI.getValue())) {
                tplModules.add(ContractModuleEnums.WULIU_OTHER.getKey());
            }
        }

        return tplModules;
    }


    /**
     * 生成合同编号
     */
    @GetMapping("/genNo")
    public ResponseEntity<Object> genNo(String companyCode, Integer contractType) {
        // If parse returns null for the given type, the Optional is empty and the request fails
        // with 400 before any number is generated; otherwise the type's code goes to the generator
        // with the fixed segment TEST.
        String number = this.ctrtIdGenService.genNumber(companyCode, "TEST", Optional.ofNullable(ContractTypeEnums.parse(contractType)).map(ContractTypeEnums::getCode)
                .orElseThrow(() -> new ResponseStatusException(HttpStatus.BAD_REQUEST, "合同类型为空或无效")));
        return new ResponseEntity<>(number, HttpStatus.OK);
    }

    /**
     * Ignores the paging parameters and returns an empty list.
     */
    @GetMapping("/customer/list")
    public ResponseEntity<Object> getCustomerList(@PageableDefault Pageable pageable) {
        return new ResponseEntity<>(new ArrayList<>(), HttpStatus.OK);
    }


    /**
     * Change history of one contract, oldest change first by change time.
     */
    @GetMapping("/statuslog")
    public ResponseEntity<Object> getStatusLog(@RequestParam("id") String id) {
        return new ResponseEntity<>(contractChangeStatusLogService.list(new LambdaQueryWrapper<ContractChangeStatusLog>()
                .eq(ContractChangeStatusLog::getContractId, id)
                .orderByAsc(ContractChangeStatusLog::getChangeTime)), HttpStatus.OK);
    }


    /**
     * Ignores the paging parameters and returns an empty list.
     */
    @GetMapping("/me/list")
    public ResponseEntity<Object> getMeCompanyList(@PageableDefault Pageable pageable) {
        return new ResponseEntity<>(new ArrayList<>(), HttpStatus.OK);
    }


    /**
     * Returns the service's clause data for the template id as the response body.
     */
    @GetMapping("/tpl")
    public Object getTplById(@RequestParam("tplId") String tplId) {
        return ctrtContractService.selectClausesByTplId(tplId);
    }


    /**
     * Echoes the request DTO after saveEntity, so any fields the service sets on it show up in the
     * response.
     */
    @PostMapping("/save")
    public Object save(@RequestBody @Validated  ContractDTO res) {
        ctrtContractService.saveEntity(res);
        return res;
    }


    @RequestMapping("/upload")
    public Object upload(@RequestParam("file") MultipartFile file) throws IOException {
        // Without a storage client the request is answered with 503 and a message instead of a
        // failure.
        if (ossObject == null) {
            return new ResponseEntity<>("未配置文件存储", HttpStatus.SERVICE_UNAVAILABLE);
        }
        // Both Snowflake ids are 1; the generated numeric id becomes the stored file name, so the
        // client's own file name never enters the key.
        Snowflake snowflake = IdUtil.getSnowflake(1, 1);
        String fileName = snowflake.nextIdStr();
        // Key is contract/ plus the id with the ExtUtil extension appended directly; the leading
        // true makes null parts empty, so a missing extension leaves just contract/ and the id.
        String ossKey = StrUtil.concat(true, "contract", "/", fileName, ExtUtil.getExtname(file));
        ResultFile resultFile = ossObject.uploadFileByMultipartFile(ossKey, file, null);

        log.info("上传图片到云服务器！" + "url = " + resultFile.getUrlHttps());
        // Responds with a success marker, the client's original file name and the HTTPS URL from
        // the storage result.
        return ResponseMapBuilder.newBuilder()
                .putSuccess()
                .put("name", file.getOriginalFilename())
                .put("url", resultFile.getUrlHttps())
                .getResult();
    }

    /**
     * A null or empty module list adds no condition and loads all templates; each one becomes a
     * DTO and Collectors.groupingBy keys the lists by module, which throws if any module is null.
     */
    private Map<Integer, List<TplContractDTO>> getContractTplByModule(List<Integer> modules) {
        LambdaQueryWrapper<TplContract> queryWrapper = new LambdaQueryWrapper<>();
        if (modules != null && modules.size() > 0) {
            queryWrapper.in(TplContract::getModule, modules);
        }

        // 获取模板
        return ctrtTplContractService.list(queryWrapper).stream().map(item -> {
            // Same-named properties are copied from the template before the derived type fields
            // are added.
            TplContractDTO dto = new TplContractDTO();
            BeanUtils.copyProperties(item, dto);
            dto.setContractTypeName(ContractTypeEnums.parseName(item.getContractType()));
            // The type code stays null when the contract type does not parse.
            dto.setContractTypeCode(Optional.ofNullable(ContractTypeEnums.parse(item.getContractType())).map(ContractTypeEnums::getCode).orElse(null));
            return dto;
        }).collect(Collectors.groupingBy(TplContract::getModule));

    }





    /**
     * 导出数据
     */
    @GetMapping(value = "/download")
    public void download(HttpServletResponse response, CtrtContractQueryCriteria criteria) throws IOException {
       // Runs the unpaged query with the same criteria as the list endpoint and passes the rows
       // and the response to the service's download.
       ctrtContractService.download(ctrtContractService.queryAll(criteria), response);
    }





    /**
     * queryContract
     */
    @GetMapping
    @ApiOperation("查询合同")
    public ResponseEntity<Object> query(CtrtContractQueryCriteria criteria, Pageable pageable) {
        // Paged list; criteria fields and paging are bound from request parameters.
        return new ResponseEntity<>(ctrtContractService.queryAll(criteria, pageable), HttpStatus.OK);
    }


    /**
     * addContract
     */
    @PostMapping
    @ApiOperation("新增合同")
    public ResponseEntity<Object> create(@Validated @RequestBody CtrtContract resources) {
        // Answers 201 with whatever the service's save returns, not the saved entity.
        return new ResponseEntity<>(ctrtContractService.save(resources), HttpStatus.CREATED);
    }

    /**
     * updateContract
     */
    @PutMapping
    @ApiOperation("修改合同")
    public ResponseEntity<Object> update(@Validated @RequestBody CtrtContract resources) {
        // Updates by primary key and answers 204 with no body.
        ctrtContractService.updateById(resources);
        return new ResponseEntity<>(HttpStatus.NO_CONTENT);
    }


    /**
     * deleteContract
     */
    @ApiOperation("删除合同")
    @DeleteMapping
    public ResponseEntity<Object> delete(@RequestBody String [] ids) {
        // The ids arrive as a JSON array in the body of the DELETE request.
        ctrtContractService.removeByIds(Arrays.asList(ids));
        return new ResponseEntity<>(HttpStatus.OK);
    }


    /**
     * getContractByIds
     */
    @GetMapping("/getContractByIds")
    public ResponseEntity<Object> getContractByIds(@RequestParam("ids") String ids) {
        // Blank ids fail the assertion; otherwise the comma-separated value is split with no
        // limit, e.g. "a,b" loads two contracts.
        Assert.notBlank(ids);
        List<CtrtContract> contracts = ctrtContractService.listByIds(StrUtil.split(ids, ',', -1));
        return new ResponseEntity<>(contracts, HttpStatus.OK);
    }


    /**
     * invalid
     */
    @PostMapping("/invalid")
    public ResponseEntity<Object> invalid(@RequestBody CtrtContract entity) {
        // Only the id is read from the body; a targeted update sets status to INVALID and leaves
        // every other column untouched.
        Assert.notBlank(entity.getId(), "合同ID不能为空");
        ctrtContractService.update(new LambdaUpdateWrapper<>(CtrtContract.class)
                .eq(CtrtContract::getId, entity.getId())
                .set(CtrtContract::getStatus, ContractStatusEnums.INVALID.getValue()));
        return new ResponseEntity<>(HttpStatus.OK);
    }


    /**
     * Constructor injection covers the required services; the storage client and data provider are
     * field-injected separately and may stay null.
     */
    public ContractController(final CtrtContractService ctrtContractService, final CtrtContractClausesService clausesService, final CtrtTplContractClausesService ctrtTplContractClausesService, final CtrtTplContractService ctrtTplContractService, final CtrtContractChangeStatusLogService contractChangeStatusLogService, final CtrtIdGenService ctrtIdGenService) {
        this.ctrtContractService = ctrtContractService;
        this.clausesService = clausesService;
        this.ctrtTplContractClausesService = ctrtTplContractClausesService;
        this.ctrtTplContractService = ctrtTplContractService;
        this.contractChangeStatusLogService = contractChangeStatusLogService;
        this.ctrtIdGenService = ctrtIdGenService;
    }


}
