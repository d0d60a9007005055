/*
 * Checks the party routes through MockMvc requests against the customer data file: companies paged
 * by keyword, a company's accounts and contacts, and the first contact of each of two companies.
 */
package com.ralderia.contract;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The party routes answered by the customer data stand-in in stubs/.
 */
class PartyDataTest extends ContractTestBase {

    private MockHttpServletRequestBuilder route(String path) {
        // Every request carries both role parameters, which the customer data provider ignores.
        return get("/ctrt-service/" + path).param("searchForRole", "A").param("currentRole", "B");
    }

    @Test
    void partyChooseListPagesTheCompaniesMatchingTheKeyword() throws Exception {
        // Two company names contain the keyword, so total is 2, while a one-row first page holds
        // only C001.
        JsonNode page = call(route("partyChooseList").param("page", "1").param("size", "1").param("keyword", "钢材"));
        assertThat(page.get("total").asLong()).isEqualTo(2);
        assertThat(page.get("list")).extracting(company -> company.get("id").asText()).containsExactly("C001");

        // With no keyword all four companies match, and page 2 of size 3 skips three rows, leaving
        // the fourth.
        page = call(route("partyChooseList").param("page", "2").param("size", "3"));
        assertThat(page.get("total").asLong()).isEqualTo(4);
        assertThat(page.get("list")).extracting(company -> company.get("id").asText()).containsExactly("C004");
    }

    @Test
    void accountListAndContactsBelongToTheCompany() throws Exception {
        // Filtering by company id keeps data-file order, which containsExactly depends on.
        assertThat(call(route("accountList").param("id", "C001"))).extracting(account -> account.get("loginName").asText())
                .containsExactly("hdgc_admin", "hdgc_sales");
        assertThat(call(route("contactsByContactId").param("customerId", "C001"))).extracting(contact -> contact.get("contactName").asText())
                .containsExactly("王明", "李华");
    }

    @Test
    void getContactByCompanyIdAnswersBothParties() throws Exception {
        // Each side gets its company's first contact in data-file order.
        JsonNode contacts = call(get("/ctrt-service/getContactByCompanyId").param("companyIdA", "C002").param("companyIdB", "C001").param("currentRole", "A"));
        assertThat(contacts.get("companyA").get("contactName").asText()).isEqualTo("张伟");
        assertThat(contacts.get("companyB").get("contactName").asText()).isEqualTo("王明");

        // An unknown company has no contact, so its side is JSON null while the other side still
        // resolves.
        contacts = call(get("/ctrt-service/getContactByCompanyId").param("companyIdA", "C404").param("companyIdB", "C002").param("currentRole", "A"));
        assertThat(contacts.get("companyA").isNull()).isTrue();
        assertThat(contacts.get("companyB").get("phone").asText()).isEqualTo("13800000003");
    }
}
