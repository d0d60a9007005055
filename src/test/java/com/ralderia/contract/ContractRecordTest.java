/*
 * Tests the contract record endpoints under /ctrt-service: paged query with filters, QueryHelpPlus
 * condition building, create, update, delete, fetch by ids, invalidation, the status log and
 * template clause grouping. Data is inserted through services or the base helpers. It is then read
 * back as JSON through MockMvc or straight from the services.
 */
package com.ralderia.contract;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.fasterxml.jackson.databind.JsonNode;
import com.ralderia.contract.base.QueryHelpPlus;
import com.ralderia.contract.domain.ContractChangeStatusLog;
import com.ralderia.contract.domain.CtrtContract;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.enums.ContractStatusEnums;
import com.ralderia.contract.service.CtrtContractChangeStatusLogService;
import com.ralderia.contract.service.dto.CtrtContractQueryCriteria;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

class ContractRecordTest extends ContractTestBase {

    @Autowired
    private CtrtContractChangeStatusLogService statusLogService;

    /**
     * Collects each row's contractNo from a JSON array, in array order.
     */
    private List<String> numbers(JsonNode rows) {
        List<String> numbers = new ArrayList<>();
        rows.forEach(row -> numbers.add(row.get("contractNo").asText()));
        return numbers;
    }

    @Test
    void queryPagesAndFilters() throws Exception {
        contract("N1", "华东钢材", "长江物流", true, null);
        contract("N2", "东海船务", "华东钢材", false, null);
        contract("N3", "华南钢材", "某公司", null, null);

        // Page 1 with size 2 holds only the third record, so pages count from 0, while
        // totalElements still counts all three.
        JsonNode page = call(get("/ctrt-service").param("page", "1").param("size", "2"));
        assertThat(page.get("totalElements").asLong()).isEqualTo(3);
        assertThat(page.get("content")).hasSize(1);
        // partyAName matches by substring, so 钢材 hits 华东钢材 and 华南钢材.
        assertThat(numbers(call(get("/ctrt-service").param("partyAName", "钢材")).get("content"))).containsExactlyInAnyOrder("N1", "N3");
        assertThat(numbers(call(get("/ctrt-service").param("contractNo", "N2")).get("content"))).containsExactly("N2");
        // myIsPartyAIn 0 picks only N2, whose myIsPartyA is false. N3, whose value is null, is not
        // matched.
        assertThat(numbers(call(get("/ctrt-service").param("myIsPartyAIn", "0")).get("content"))).containsExactly("N2");
        // A createTime range in 2000 excludes the contracts made during the test, so the total is
        // zero.
        assertThat(call(get("/ctrt-service").param("createTime", "2000-01-01 00:00:00", "2000-12-31 00:00:00"))
                .get("totalElements").asLong()).isZero();
    }

    @Test
    void queryHelpPlusBuildsConditionsFromAnnotatedFields() {
        CtrtContractQueryCriteria criteria = new CtrtContractQueryCriteria();
        // A blank contractNo adds no condition, which is why it is missing from the expected SQL.
        criteria.setContractNo(" ");
        criteria.setPartyBName("物流");
        criteria.setStatus(1);
        criteria.setCreateTime(Arrays.asList(Timestamp.valueOf("2026-01-01 00:00:00"), Timestamp.valueOf("2026-02-01 00:00:00")));
        criteria.setMyIsPartyAIn(Arrays.asList(0, 1));
        QueryWrapper<CtrtContract> wrapper = QueryHelpPlus.getPredicate(CtrtContract.class, criteria);
        // The expected SQL fixes the condition order and placeholders, with two for BETWEEN and
        // one per IN element. The LIKE value is bound as %物流%.
        assertThat(wrapper.getTargetSql()).isEqualTo("(status = ? AND party_b_name LIKE ? AND create_time BETWEEN ? AND ? AND my_is_party_a IN (?,?))");
        assertThat(wrapper.getParamNameValuePairs().values()).contains("%物流%", 1);

        criteria = new CtrtContractQueryCriteria();
        // An empty IN list adds no condition, which leaves the SQL empty.
        criteria.setMyIsPartyAIn(Collections.emptyList());
        assertThat(QueryHelpPlus.getPredicate(CtrtContract.class, criteria).getTargetSql()).isEmpty();
    }

    @Test
    void createUpdateDeleteAndGetByIds() throws Exception {
        // POST answers 201 with the body true. The new record is then found by listing, since it
        // is the only one so far.
        mvc.perform(post("/ctrt-service").contentType(MediaType.APPLICATION_JSON).content("{\"contractNo\":\"C1\",\"contractTitle\":\"旧\"}"))
                .andExpect(status().isCreated()).andExpect(content().string("true"));
        CtrtContract stored = contractService.list().get(0);
        CtrtContract other = contract("C2", "甲", "乙", true, null);
        contract("C3", "甲", "乙", true, null);

        // PUT sends only the id and title and answers 204. The title change is then read back from
        // the service.
        mvc.perform(put("/ctrt-service").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + stored.getId() + "\",\"contractTitle\":\"新\"}")).andExpect(status().isNoContent());
        assertThat(contractService.getById(stored.getId()).getContractTitle()).isEqualTo("新");

        // The ids are passed as one comma-separated string.
        JsonNode found = call(get("/ctrt-service/getContractByIds").param("ids", stored.getId() + "," + other.getId()));
        assertThat(numbers(found)).containsExactlyInAnyOrder("C1", "C2");

        // DELETE takes a JSON array of ids in the body, which leaves only C3.
        mvc.perform(delete("/ctrt-service").contentType(MediaType.APPLICATION_JSON)
                .content("[\"" + stored.getId() + "\",\"" + other.getId() + "\"]")).andExpect(status().isOk());
        assertThat(contractService.list()).extracting(CtrtContract::getContractNo).containsExactly("C3");
    }

    @Test
    void invalidSetsTheStatusAndRefusesABlankId() throws Exception {
        CtrtContract contract = contract("V1", "甲", "乙", true, null);
        mvc.perform(post("/ctrt-service/invalid").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + contract.getId() + "\"}")).andExpect(status().isOk());
        // Invalidation sets the status to the INVALID enum value.
        assertThat(contractService.getById(contract.getId()).getStatus()).isEqualTo(ContractStatusEnums.INVALID.getValue());

        CtrtContract untouched = contract("V2", "甲", "乙", true, null);
        // A blank id is refused with an exception that MockMvc rethrows wrapped, so the root
        // message is checked. V2 then confirms no record was touched and keeps status 0.
        assertThatThrownBy(() -> mvc.perform(post("/ctrt-service/invalid").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\" \"}")))
                .hasRootCauseMessage("合同ID不能为空");
        assertThat(contractService.getById(untouched.getId()).getStatus()).isZero();
    }

    @Test
    void statusLogListsTheContractsChangesOldestFirst() throws Exception {
        // Each row gives a contract id, status and change time. K1's logs are saved newest first,
        // so the ascending order must come from the query.
        for (String[] row : new String[][]{{"K1", "2", "2026-03-01T10:00"}, {"K1", "1", "2026-01-01T10:00"}, {"K2", "3", "2026-02-01T10:00"}}) {
            ContractChangeStatusLog log = new ContractChangeStatusLog();
            log.setContractId(row[0]);
            log.setStatus(Integer.valueOf(row[1]));
            log.setChangeTime(LocalDateTime.parse(row[2]));
            statusLogService.save(log);
        }
        // Only K1's two entries come back, ordered by change time: status 1 (January), then status
        // 2 (March).
        JsonNode logs = call(get("/ctrt-service/statuslog").param("id", "K1"));
        assertThat(logs).hasSize(2);
        assertThat(logs.get(0).get("status").asInt()).isEqualTo(1);
        assertThat(logs.get(1).get("status").asInt()).isEqualTo(2);
    }

    @Test
    void tplGroupsTheTemplateClausesInSortOrder() throws Exception {
        // Clause type 1 goes to clausesTops, type 0 to clauses and type 2 to clausesBottoms. The
        // body clauses are saved out of sort order, and a clause of another template is added to
        // show it stays out.
        TplContract tpl = template("采购模板", 1, 2);
        tplClause(tpl.getId(), "正文二", "b", 0, 3);
        tplClause(tpl.getId(), "正文一", "a", 0, 2);
        tplClause(tpl.getId(), "首部", "t", 1, 1);
        tplClause(tpl.getId(), "尾部", "z", 2, 9);
        tplClause(template("其他", 1, 1).getId(), "别的模板", "x", 0, 1);

        JsonNode dto = call(get("/ctrt-service/tpl").param("tplId", tpl.getId()));
        // tplSchema carries the template's formSchema, and contractType comes from the template.
        assertThat(dto.get("tplSchema").asText()).isEqualTo("{\"fields\":[]}");
        assertThat(dto.get("contractType").asInt()).isEqualTo(2);
        assertThat(dto.get("clausesTops").get(0).get("contentTitle").asText()).isEqualTo("首部");
        // Body clauses come back by ascending sort: 正文一 (sort 2) before 正文二 (sort 3).
        assertThat(dto.get("clauses")).extracting(clause -> clause.get("contentTitle").asText()).containsExactly("正文一", "正文二");
        assertThat(dto.get("clausesBottoms").get(0).get("contentTitle").asText()).isEqualTo("尾部");
    }

    @Test
    void customerAndMeListsAnswerEmpty() throws Exception {
        // Both list endpoints answer an empty JSON array here.
        mvc.perform(get("/ctrt-service/customer/list")).andExpect(content().json("[]"));
        mvc.perform(get("/ctrt-service/me/list")).andExpect(content().json("[]"));
    }
}
