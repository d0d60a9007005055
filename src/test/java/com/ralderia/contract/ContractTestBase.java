/*
 * Base class for the integration tests: it boots the whole application with MockMvc and exposes
 * the web client, JSON mapper, JDBC and the contract and template services. Every test starts from
 * empty tables. The helpers insert contracts, templates and template clauses through the services
 * and return the saved entities, whose ids the tests then use.
 */
package com.ralderia.contract;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralderia.contract.domain.CtrtContract;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.domain.TplContractClauses;
import com.ralderia.contract.service.CtrtContractService;
import com.ralderia.contract.service.CtrtTplContractClausesService;
import com.ralderia.contract.service.CtrtTplContractService;

import java.time.LocalDate;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

/**
 * The started application on the MariaDB database contract_test, emptied before each test.
 */
@SpringBootTest(properties = {"DB_NAME=contract_test", "oss.local-dir=${java.io.tmpdir}/contract-oss-test"})
@AutoConfigureMockMvc
public abstract class ContractTestBase {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected ObjectMapper json;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected CtrtContractService contractService;

    @Autowired
    protected CtrtTplContractService tplService;

    @Autowired
    protected CtrtTplContractClausesService tplClausesService;

    @BeforeEach
    void emptyTables() {
        // Deletes every row from the six tables, including the number counters in ctrt_id_gen, so
        // counts and numbers start fresh.
        for (String table : new String[]{"ctrt_contract", "ctrt_contract_clauses", "ctrt_tpl_contract",
                "ctrt_tpl_contract_clauses", "ctrt_contract_change_status_log", "ctrt_id_gen"}) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    // Saves a contract with type 1 and status 0. The title is 合同 plus the number, so a null number
    // gives 合同null.
    protected CtrtContract contract(String no, String partyA, String partyB, Boolean myIsPartyA, LocalDate signDate) {
        CtrtContract contract = new CtrtContract();
        contract.setContractNo(no);
        contract.setContractTitle("合同" + no);
        contract.setPartyAName(partyA);
        contract.setPartyBName(partyB);
        contract.setMyIsPartyA(myIsPartyA);
        contract.setSignDate(signDate);
        contract.setContractType(1);
        contract.setStatus(0);
        contractService.save(contract);
        return contract;
    }

    // Every template gets the empty field schema {"fields":[]}, which the tpl endpoint returns as
    // tplSchema.
    protected TplContract template(String name, int module, int contractType) {
        TplContract tpl = new TplContract();
        tpl.setName(name);
        tpl.setModule(module);
        tpl.setContractType(contractType);
        tpl.setFormSchema("{\"fields\":[]}");
        tplService.save(tpl);
        return tpl;
    }

    // Clauses are saved as standard and changeable. In the tests, type 0, 1 and 2 place a clause
    // in the body, top or bottom.
    protected TplContractClauses tplClause(String tplId, String title, String content, int type, int sort) {
        TplContractClauses clause = new TplContractClauses();
        clause.setTplId(tplId);
        clause.setContentTitle(title);
        clause.setContent(content);
        clause.setClausesType(type);
        clause.setSort(sort);
        clause.setStandard(true);
        clause.setEnableChange(true);
        tplClausesService.save(clause);
        return clause;
    }

    // Performs the request and parses the raw response bytes as JSON, without checking the status.
    protected JsonNode call(RequestBuilder request) throws Exception {
        return json.readTree(mvc.perform(request).andReturn().getResponse().getContentAsByteArray());
    }
}
