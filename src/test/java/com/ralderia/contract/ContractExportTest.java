/*
 * Integration tests for two Excel exports: the contract ledger at /ctrt-service/download and the
 * template-clause service download. Each test reads the workbook back into maps keyed by column
 * index, then checks the title, header, data and footer rows by position.
 */
package com.ralderia.contract;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alibaba.excel.EasyExcel;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.service.dto.TplContractClausesQueryCriteria;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.RequestBuilder;

class ContractExportTest extends ContractTestBase {

    private List<Map<Integer, String>> rows(byte[] workbook) {
        // headRowNumber(0) returns every row as data, including the title and header rows, so
        // indexes count from the sheet's first row.
        return EasyExcel.read(new ByteArrayInputStream(workbook)).headRowNumber(0).sheet().doReadSync();
    }

    private List<Map<Integer, String>> download(RequestBuilder request) throws Exception {
        return rows(mvc.perform(request).andReturn().getResponse().getContentAsByteArray());
    }

    @Test
    void ledgerListsOurPartyFirstWithTheSignDateAndFooter() throws Exception {
        contract("N1", "华东钢材", "长江物流", true, LocalDate.of(2026, 12, 1));
        contract("N2", "东海船务", "华东钢材", false, LocalDate.of(2026, 11, 2));
        contract("N3", "华南钢材", "某公司", null, null);

        List<Map<Integer, String>> rows = download(get("/ctrt-service/download"));
        // There are six heading rows, one row per contract, then two footer rows: 6 + 3 + 2 = 11.
        assertThat(rows).hasSize(6 + 3 + 2);
        assertThat(rows.get(0).get(0)).isEqualTo("公司合同台账管理表");
        assertThat(rows.get(5).get(4)).isEqualTo("我方单位");
        // N2 has our side as party B (myIsPartyA false), yet the ledger puts 华东钢材 in the our-party
        // column 4 and the counterparty in column 5.
        Map<Integer, String> swapped = rows.stream().filter(row -> "N2".equals(row.get(1))).findFirst().orElseThrow(AssertionError::new);
        assertThat(swapped).containsEntry(2, "2026年11月02日").containsEntry(3, "合同N2")
                .containsEntry(4, "华东钢材").containsEntry(5, "东海船务");
        Map<Integer, String> unsigned = rows.stream().filter(row -> "N3".equals(row.get(1))).findFirst().orElseThrow(AssertionError::new);
        // A contract with no sign date leaves the date cell empty. With myIsPartyA null, party A
        // still fills the our-party column.
        assertThat(unsigned.get(2)).isNull();
        assertThat(unsigned).containsEntry(4, "华南钢材");
        // Rows 6 to 8 carry the serial numbers 1 to 3 in column 0.
        assertThat(rows.subList(6, 9)).extracting(row -> row.get(0)).containsExactly("1", "2", "3");
        assertThat(rows.get(9).get(16)).isEqualTo("审核（公司/部门负责人）：");
        assertThat(rows.get(10).get(0)).isEqualTo("备注");

        // Filtering partyAName by 钢材 matches N1 and N3 only, which gives 6 + 2 + 2 = 10 rows.
        assertThat(download(get("/ctrt-service/download").param("partyAName", "钢材"))).hasSize(6 + 2 + 2);
    }

    @Test
    void serviceDownloadWritesOneRowPerRecord() throws Exception {
        TplContract tpl = template("采购模板", 1, 1);
        tplClause(tpl.getId(), "第一条", "内容一", 0, 1);
        tplClause(tpl.getId(), "第二条", "内容二", 1, 2);
        MockHttpServletResponse response = new MockHttpServletResponse();
        tplClausesService.download(tplClausesService.queryAll(new TplContractClausesQueryCriteria()), response);

        assertThat(response.getHeader("Content-Disposition")).endsWith(".xlsx");
        List<Map<Integer, String>> rows = rows(response.getContentAsByteArray());
        // One header row plus one row per template clause gives 1 + 2 = 3.
        assertThat(rows).hasSize(3);
        assertThat(rows.get(0)).containsEntry(0, "模板ID").containsEntry(1, "条款内容").containsEntry(11, "逻辑删除标志，0：正常，1：已删除");
        // Column 0 holds the template id and column 6 the clause title in both data rows, in
        // either order.
        assertThat(rows.subList(1, 3)).extracting(row -> row.get(0)).containsOnly(tpl.getId());
        assertThat(rows.subList(1, 3)).extracting(row -> row.get(6)).containsExactlyInAnyOrder("第一条", "第二条");
    }
}
