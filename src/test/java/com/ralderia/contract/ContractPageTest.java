/*
 * Tests the server-rendered pages: the status page, the create page listing templates by module,
 * and the modify page showing a contract with its clauses. Pages are fetched as HTML strings and
 * checked for contained text, not parsed.
 */
package com.ralderia.contract;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.ralderia.contract.domain.CtrtContract;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.model.dto.ContractDTO;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.RequestBuilder;

class ContractPageTest extends ContractTestBase {

    private String html(RequestBuilder request) throws Exception {
        return mvc.perform(request).andReturn().getResponse().getContentAsString();
    }

    @Test
    void testPageSaysTheServiceRuns() throws Exception {
        assertThat(html(get("/ctrt-service/test"))).contains("合同服务运行中");
    }

    @Test
    void createPageListsTheTemplatesByModule() throws Exception {
        template("钢材采购模板", 1, 1);
        template("物流运输模板", 2, 3);

        // Both templates appear under their module number with their contract type names: type 1
        // as 采购合同 and type 3 as 运输合同. The step counter starts at 0.
        assertThat(html(get("/ctrt-service/view/create"))).contains("模块 <span>1</span>", "钢材采购模板", "采购合同",
                "模块 <span>2</span>", "物流运输模板", "运输合同", "步骤：<span>0</span>");
        // The tplModules parameter narrows the list to module 2.
        assertThat(html(get("/ctrt-service/view/create").param("tplModules", "2"))).contains("物流运输模板").doesNotContain("钢材采购模板");
    }

    @Test
    void modifyPageShowsTheContractWithItsTemplateClausesThenItsStoredOnes() throws Exception {
        TplContract tpl = template("钢材采购模板", 1, 1);
        tplClause(tpl.getId(), "前言", "双方约定如下：", 1, 1);
        tplClause(tpl.getId(), "第一条 标的", "甲方采购钢材。", 0, 2);
        CtrtContract contract = contract("N1", "华东钢材", "长江物流", true, null);
        // This links the contract to the template and sets spStatus 2, which the page shows as
        // 审批通过.
        contract.setTplId(tpl.getId());
        contract.setSpStatus(2);
        contractService.updateById(contract);

        String page = html(get("/ctrt-service/view/modify").param("contractId", contract.getId()));
        assertThat(page).contains("data-contract-id=\"" + contract.getId() + "\"", "合同N1", "N1", "华东钢材", "长江物流",
                "采购合同", "审批通过", "前言", "双方约定如下：", "第一条 标的", "甲方采购钢材。");

        // Once saved with an edited clause, the page shows the stored clause and not the template's.
        ContractDTO edited = json.treeToValue(call(get("/ctrt-service/tpl").param("tplId", tpl.getId())), ContractDTO.class);
        edited.setId(contract.getId());
        edited.setUseTpl(false);
        edited.getClauses().get(0).setContent("甲方采购螺纹钢。");
        mvc.perform(post("/ctrt-service/save").contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(edited)));
        assertThat(html(get("/ctrt-service/view/modify").param("contractId", contract.getId())))
                .contains("前言", "甲方采购螺纹钢。").doesNotContain("甲方采购钢材。");
        // An unknown contract id makes the handler throw, and MockMvc rethrows it wrapped, so the
        // test checks the root message.
        assertThatThrownBy(() -> mvc.perform(get("/ctrt-service/view/modify").param("contractId", "unknown")))
                .hasRootCauseMessage("未找到该合同");
    }
}
