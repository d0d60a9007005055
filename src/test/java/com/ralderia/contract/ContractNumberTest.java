/*
 * Tests contract numbering: the genNo preview endpoint, numbering a contract when its sign date is
 * set, and the CtrtIdGenService sequence rules, including concurrent draws. A number is the
 * company prefix, a second prefix, a type code and a four-digit counter kept separately for each
 * combination, for example ZTHZ + 2612 + CG + 0001. The base class empties ctrt_id_gen before each
 * test, so counters start fresh.
 */
package com.ralderia.contract;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.ralderia.contract.domain.CtrtContract;
import com.ralderia.contract.service.CtrtIdGenService;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

class ContractNumberTest extends ContractTestBase {

    @Autowired
    private CtrtIdGenService idGenService;

    /**
     * The JSON is built by hand so that signDate can be a quoted date or the bare literal null.
     * The prefixes and contractType 1 fix the number to ZTHZ2612CG plus a counter.
     */
    private String updateSignDate(String id, String signDate) throws Exception {
        String body = "{\"id\":\"" + id + "\",\"signDate\":" + signDate
                + ",\"contractType\":1,\"contractNoFirstPrefix\":\"ZTHZ\",\"contractNoSecondPrefix\":\"2612\"}";
        return mvc.perform(post("/ctrt-service/update_signdate").contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString();
    }

    @Test
    void genNoShowsTheNextNumberWithoutUsingItUp() throws Exception {
        // Calling genNo twice yields the same number, so a preview does not advance the counter.
        // Here the middle part comes out as TEST and contractType 2 gives XS.
        mvc.perform(get("/ctrt-service/genNo").param("companyCode", "ZTHZ").param("contractType", "2")).andExpect(content().string("ZTHZTESTXS0001"));
        mvc.perform(get("/ctrt-service/genNo").param("companyCode", "ZTHZ").param("contractType", "2")).andExpect(content().string("ZTHZTESTXS0001"));
    }

    @Test
    void updateSignDateNumbersAContractOnce() throws Exception {
        CtrtContract first = contract(null, "甲", "乙", true, null);
        CtrtContract second = contract(null, "甲", "乙", true, null);
        CtrtContract unsigned = contract(null, "甲", "乙", true, null);

        // The first dated call takes counter 1 and the second contract takes 2. A later call for
        // the first contract keeps its number instead of drawing 3. A null sign date returns an
        // empty body and assigns nothing.
        assertThat(updateSignDate(first.getId(), "\"2026-12-01\"")).isEqualTo("ZTHZ2612CG0001");
        assertThat(updateSignDate(second.getId(), "\"2026-12-02\"")).isEqualTo("ZTHZ2612CG0002");
        assertThat(updateSignDate(first.getId(), "\"2026-12-03\"")).isEqualTo("ZTHZ2612CG0001");
        assertThat(updateSignDate(unsigned.getId(), "null")).isEmpty();

        CtrtContract stored = contractService.getById(first.getId());
        assertThat(stored.getContractNo()).isEqualTo("ZTHZ2612CG0001");
        // The repeated call still stores the new sign date even though the number is unchanged.
        assertThat(stored.getSignDate()).isEqualTo(LocalDate.of(2026, 12, 3));
        assertThat(contractService.getById(unsigned.getId()).getContractNo()).isNull();
    }

    @Test
    void sequenceRules() {
        // genNumber only previews, so two calls both show 0001. incrementAndGet draws 0001, then
        // 0002. incrNumber bumps the counter to 3 without returning it, so the next preview shows
        // 0004.
        assertThat(idGenService.genNumber("A", "2601", "CG")).isEqualTo("A2601CG0001");
        assertThat(idGenService.genNumber("A", "2601", "CG")).isEqualTo("A2601CG0001");
        assertThat(idGenService.incrementAndGet("A", "2601", "CG")).isEqualTo("A2601CG0001");
        assertThat(idGenService.incrementAndGet("A", "2601", "CG")).isEqualTo("A2601CG0002");
        idGenService.incrNumber("A", "2601", "CG");
        assertThat(idGenService.genNumber("A", "2601", "CG")).isEqualTo("A2601CG0004");

        // Company code, second prefix and type code each key their own counter, so changing any
        // one of them starts again at 0001.
        assertThat(idGenService.incrementAndGet("B", "2601", "CG")).isEqualTo("B2601CG0001");
        assertThat(idGenService.incrementAndGet("A", "2602", "CG")).isEqualTo("A2602CG0001");
        assertThat(idGenService.incrementAndGet("A", "2601", "XS")).isEqualTo("A2601XS0001");
    }

    @Test
    void numbersTakenAtOnceAreAllDifferent() throws Exception {
        // Twenty draws on four threads must give twenty distinct numbers from 0001 to 0020. If two
        // threads ever got the same counter, the set would hold fewer than 20.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        Set<String> numbers = ConcurrentHashMap.newKeySet();
        List<Future<?>> futures = IntStream.range(0, 20)
                .mapToObj(i -> pool.submit(() -> numbers.add(idGenService.incrementAndGet("P", "2612", "CG"))))
                .collect(Collectors.toList());
        for (Future<?> future : futures) {
            // future.get rethrows any failure from its task, so errors surface here instead of
            // staying inside the pool.
            future.get();
        }
        pool.shutdown();
        assertThat(numbers).hasSize(20).contains("P2612CG0001", "P2612CG0020");
    }
}
