/*
 * Tests saving contracts through /ctrt-service/save. A save stores the clauses and, when a
 * template is used, assigns a number and renders PDF and preview files. The file also covers the
 * dispatcher's clause diff marks and file upload. Generated files land under the local storage dir
 * set in the base class and are reached through file URLs, which the tests open directly to read
 * PDF text or image pixels.
 */
package com.ralderia.contract;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.fasterxml.jackson.databind.JsonNode;
import com.ralderia.contract.domain.ContractClauses;
import com.ralderia.contract.domain.TplContract;
import com.ralderia.contract.domain.TplContractClauses;
import com.ralderia.contract.enums.ShareTypeEnums;
import com.ralderia.contract.handler.dispatcher.ContractFileDispatcher;
import com.ralderia.contract.model.dto.ContractDTO;
import com.ralderia.contract.model.dto.FileParams;
import com.ralderia.contract.service.CtrtContractClausesService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;

class ContractSaveTest extends ContractTestBase {

    @Autowired
    private CtrtContractClausesService clausesService;

    @Autowired
    private ContractFileDispatcher fileDispatcher;

    /**
     * Builds a contract clause linked to a template clause by id when one is given. A null
     * template clause leaves tplClauseId null, which the diff test shows is marked as differing.
     */
    private ContractClauses clause(TplContractClauses from, String title, String content, int type) {
        ContractClauses clause = new ContractClauses();
        clause.setTplClauseId(from == null ? null : from.getId());
        clause.setContentTitle(title);
        clause.setContent(content);
        clause.setClausesType(type);
        return clause;
    }

    private JsonNode save(ContractDTO dto) throws Exception {
        return call(post("/ctrt-service/save").contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(dto)));
    }

    /**
     * The URL is a file URI, so it is opened as a local file, and try-with-resources closes the
     * document.
     */
    private String pdfText(String url) throws Exception {
        try (PDDocument document = PDDocument.load(new File(URI.create(url)))) {
            return new PDFTextStripper().getText(document);
        }
    }

    /**
     * Counts the stored clauses of one contract, which shows whether a second save replaced them.
     */
    private long clauseCount(String contractId) {
        return clausesService.count(new LambdaQueryWrapper<ContractClauses>().eq(ContractClauses::getContractId, contractId));
    }

    @Test
    void saveWithoutTemplateStoresTheClausesAndMakesNoFiles() throws Exception {
        ContractDTO dto = new ContractDTO();
        dto.setContractTitle("简单合同");
        dto.setUseTpl(false);
        dto.setClauses(Arrays.asList(clause(null, "第一条", "一", 0), clause(null, "第二条", "二", 0)));
        JsonNode saved = save(dto);

        String id = saved.get("id").asText();
        // Without a template, no file URL is set and the number stays null.
        assertThat(contractService.getById(id).getFileUrl()).isNull();
        assertThat(saved.get("contractNo").isNull()).isTrue();
        assertThat(clauseCount(id)).isEqualTo(2);

        // A contract that does not say whether it uses a template is saved without files too.
        ContractDTO unsaid = new ContractDTO();
        unsaid.setContractTitle("未注明模板的合同");
        assertThat(contractService.getById(save(unsaid).get("id").asText()).getFileUrl()).isNull();
    }

    @Test
    void saveWithTemplateNumbersTheContractAndMakesItsFiles() throws Exception {
        TplContract tpl = template("采购模板", 1, 1);
        TplContractClauses top = tplClause(tpl.getId(), "前言", "双方约定如下：", 1, 1);
        TplContractClauses body = tplClause(tpl.getId(), "第一条 标的", "甲方采购钢材。", 0, 2);
        TplContractClauses bottom = tplClause(tpl.getId(), "附则", "本合同一式两份。", 2, 3);
        ContractDTO dto = new ContractDTO();
        dto.setContractTitle("钢材采购合同");
        dto.setTplId(tpl.getId());
        dto.setUseTpl(true);
        dto.setSignDate(LocalDate.of(2026, 12, 1));
        dto.setContractType(1);
        dto.setContractNoFirstPrefix("ZTHZ");
        dto.setContractNoSecondPrefix("2612");
        dto.setPartyAName("华东钢材");
        dto.setPartyBName("长江物流");
        // Each section gets one clause linked to its template clause. The body text differs from
        // its template clause.
        dto.setClausesTops(Collections.singletonList(clause(top, "前言", "双方约定如下：", 1)));
        dto.setClauses(Collections.singletonList(clause(body, "第一条 标的", "甲方采购钢材500吨。", 0)));
        dto.setClausesBottoms(Collections.singletonList(clause(bottom, "附则", "本合同一式两份。", 2)));
        JsonNode saved = save(dto);

        // Type 1 with the prefixes ZTHZ and 2612 gives the first CG number.
        assertThat(saved.get("contractNo").asText()).isEqualTo("ZTHZ2612CG0001");
        String fileUrl = saved.get("fileUrl").asText();
        assertThat(fileUrl).endsWith("/" + saved.get("fileName").asText());
        // Whitespace is stripped first so that PDF line breaks do not matter. The text holds the
        // title, number, both parties, then the top, body and bottom clauses in that order. No
        // difference mark appears, although the body clause differs from its template.
        assertThat(pdfText(fileUrl).replaceAll("\\s+", "")).contains("钢材采购合同合同编号：ZTHZ2612CG0001甲方：华东钢材乙方：长江物流"
                + "前言双方约定如下：第一条标的甲方采购钢材500吨。附则本合同一式两份。").doesNotContain("不一致");
        BufferedImage preview = ImageIO.read(new URL(saved.get("previewFileUrl").asText()));
        // Counts strongly red pixels (red above 200, green below 80) to show the preview image
        // contains red content.
        long red = 0;
        for (int x = 0; x < preview.getWidth(); x++) {
            for (int y = 0; y < preview.getHeight(); y++) {
                int rgb = preview.getRGB(x, y);
                // rgb >> 16 & 0xff is the red channel and rgb >> 8 & 0xff the green channel.
                red += ((rgb >> 16 & 0xff) > 200 && (rgb >> 8 & 0xff) < 80) ? 1 : 0;
            }
        }
        assertThat(red).isPositive();

        String id = saved.get("id").asText();
        assertThat(clauseCount(id)).isEqualTo(3);
        // Saving again with the id and the existing number replaces the clauses. Dropping the
        // bottom list leaves 3 - 1 = 2, and the number is kept, not redrawn.
        dto.setId(id);
        dto.setContractNo(saved.get("contractNo").asText());
        dto.setClausesBottoms(null);
        save(dto);
        assertThat(clauseCount(id)).isEqualTo(2);
        assertThat(contractService.getById(id).getContractNo()).isEqualTo("ZTHZ2612CG0001");
    }

    @Test
    void diffStandardMarksClausesThatDifferFromTheirTemplateClause() throws Exception {
        TplContract tpl = template("采购模板", 1, 1);
        TplContractClauses same = tplClause(tpl.getId(), "原样", "标准内容一", 0, 1);
        TplContractClauses changed = tplClause(tpl.getId(), "改动", "标准内容二", 0, 2);
        ContractDTO dto = new ContractDTO();
        dto.setContractTitle("比对");
        // Three clauses: one matches its template clause, one is changed, and one has no template
        // clause.
        dto.setClauses(Arrays.asList(clause(same, "原样", "标准内容一", 0), clause(changed, "改动", "改过的内容", 0), clause(null, "新增", "新条款", 0)));
        FileParams params = new FileParams();
        params.setType(ShareTypeEnums.PDF.getKey());
        params.setModule("contract");
        params.setData(dto);
        params.setDiffStandard(true);

        // With diffStandard on, the changed and unlinked titles get the 不一致 suffix, while the
        // unchanged title ends its line bare. With it off, no mark appears.
        String text = pdfText(fileDispatcher.dispatch(params));
        assertThat(text).contains("原样\n", "改动（与标准条款不一致）", "新增（与标准条款不一致）");
        params.setDiffStandard(false);
        assertThat(pdfText(fileDispatcher.dispatch(params))).doesNotContain("不一致");
    }

    @Test
    void uploadStoresTheFileUnderContract() throws Exception {
        byte[] bytes = "合同扫描件".getBytes();
        // The upload answers success with the original name and a URL under contract/ that is
        // named by digits with the original extension. The stored bytes must equal those sent.
        JsonNode answer = call(multipart("/ctrt-service/upload").file(new MockMultipartFile("file", "scan.pdf", "application/pdf", bytes)));
        assertThat(answer.get("success").asBoolean()).isTrue();
        assertThat(answer.get("name").asText()).isEqualTo("scan.pdf");
        String url = answer.get("url").asText();
        assertThat(url).matches(".*/contract/\\d+\\.pdf");
        assertThat(Files.readAllBytes(Paths.get(URI.create(url)))).isEqualTo(bytes);
    }
}
