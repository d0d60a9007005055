/*
 * Turns a contract into a PDF or a PNG long image, uploads it and returns its HTTPS address.
 * dispatch loads the configured font, builds styled lines from the contract header and clauses,
 * wraps them to the text width with that same font, then draws them with PDFBox or Java2D. When
 * diffStandard is set, clauses are compared with their template clauses, and mismatches are drawn
 * in red with a note. The Line list is the only data passed between these steps, and wrap must run
 * before rendering, because neither renderer breaks lines.
 */
package com.ralderia.contract.handler.dispatcher;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.ralderia.aliyun.oss.OSSObject;
import com.ralderia.contract.ContractProperties;
import com.ralderia.contract.domain.ContractClauses;
import com.ralderia.contract.domain.TplContractClauses;
import com.ralderia.contract.enums.ShareTypeEnums;
import com.ralderia.contract.model.dto.ContractDTO;
import com.ralderia.contract.model.dto.FileParams;
import com.ralderia.contract.service.CtrtTplContractClausesService;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import lombok.AllArgsConstructor;

import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.springframework.stereotype.Component;

/**
 * 生成合同文件（PDF 或长图）并上传，返回文件地址
 */
@Component
public class ContractFileDispatcher {

    /**
     * Appended to the title of every marked clause.
     */
    private static final String DIFF_NOTE = "（与标准条款不一致）";

    /**
     * Left, top and bottom margin, in points for the PDF and in pixels for the image; it is also
     * subtracted twice from the page width to get the text width.
     */
    private static final float MARGIN = 50;

    /**
     * Fixed pixel width of the long image; its height grows with the number of lines.
     */
    private static final int IMAGE_WIDTH = 800;

    @Resource
    private ContractProperties contractProperties;

    @Resource
    private OSSObject ossObject;

    @Resource
    private CtrtTplContractClausesService ctrtTplContractClausesService;

    /**
     * Type 2 (ShareTypeEnums.IMAGE) yields a PNG, and any other value, null included, yields a
     * PDF. The text width is 700 for the image (800 minus two margins of 50) and about 495 for an
     * A4 PDF.
     */
    public String dispatch(FileParams params) {
        try {
            // The same file feeds AWT for measuring and drawing, and PDFBox for embedding, so
            // wrapping and rendering use one face.
            File fontFile = new File(contractProperties.getFontPath());
            Font font = Font.createFont(Font.TRUETYPE_FONT, fontFile);
            boolean image = ShareTypeEnums.IMAGE.getKey().equals(params.getType());
            float width = image ? IMAGE_WIDTH - 2 * MARGIN : PDRectangle.A4.getWidth() - 2 * MARGIN;
            List<Line> lines = wrap(lines(params), font, width);
            byte[] bytes = image ? toImage(lines, font) : toPdf(lines, fontFile, font.getPSName());
            // The object key is the module, a slash, a snowflake id and the extension; concat with
            // true treats a null module as empty, giving a key such as /123.pdf.
            String key = StrUtil.concat(true, params.getModule(), "/", IdUtil.getSnowflakeNextIdStr(), image ? ".png" : ".pdf");
            return ossObject.uploadFileByBytes(key, bytes).getUrlHttps();
        } catch (IOException e) {
            // IO failures from the font, rendering or upload reach the caller unchecked.
            throw new UncheckedIOException(e);
        } catch (FontFormatException e) {
            // A font file that AWT cannot parse is reported together with its configured path.
            throw new IllegalStateException("合同字体无法读取：" + contractProperties.getFontPath(), e);
        }
    }

    /**
     * 合同内容：标题、编号、双方，再按首部、正文、尾部的顺序列出各条款的标题和内容
     */
    private List<Line> lines(FileParams params) {
        // Header lines come first: the title at 18 points, then the number and both parties at 12,
        // with a null value shown as empty text.
        ContractDTO data = params.getData();
        List<Line> lines = new ArrayList<>();
        lines.add(new Line(data.getContractTitle(), 18, false));
        lines.add(new Line("合同编号：" + StrUtil.nullToEmpty(data.getContractNo()), 12, false));
        lines.add(new Line("甲方：" + StrUtil.nullToEmpty(data.getPartyAName()), 12, false));
        lines.add(new Line("乙方：" + StrUtil.nullToEmpty(data.getPartyBName()), 12, false));
        // Top, body and bottom clause lists are joined in that order; a null list is skipped
        // rather than treated as an error.
        List<ContractClauses> clauses = Stream.of(data.getClausesTops(), data.getClauses(), data.getClausesBottoms())
                .filter(Objects::nonNull).flatMap(List::stream).collect(Collectors.toList());
        // standards is null unless diffStandard is true, which turns marking off for every clause.
        Map<String, String> standards = standards(clauses, BooleanUtil.isTrue(params.getDiffStandard()));
        for (ContractClauses clause : clauses) {
            // 未来自模板条款，或内容与模板条款不同的条款标红
            boolean marked = standards != null && (clause.getTplClauseId() == null
                    || !Objects.equals(standards.get(clause.getTplClauseId()), clause.getContent()));
            // Each clause yields a 14-point title line, then one 12-point line per
            // newline-separated piece of its content, and all of them share the clause's marked
            // flag.
            lines.add(new Line(StrUtil.nullToEmpty(clause.getContentTitle()) + (marked ? DIFF_NOTE : ""), 14, marked));
            for (String text : StrUtil.split(StrUtil.nullToEmpty(clause.getContent()), '\n')) {
                lines.add(new Line(text, 12, marked));
            }
        }
        return lines;
    }

    /**
     * 模板条款ID到模板条款内容，不比较时为 null
     */
    private Map<String, String> standards(List<ContractClauses> clauses, boolean diffStandard) {
        // When no comparison is requested, the template lookup is skipped entirely.
        if (!diffStandard) {
            return null;
        }
        // Only clauses that carry a tplClauseId can be looked up; the others are marked without
        // any lookup.
        List<String> ids = clauses.stream().map(ContractClauses::getTplClauseId).filter(Objects::nonNull).collect(Collectors.toList());
        // An empty id list skips the database call and leaves the map empty.
        List<TplContractClauses> tplClauses = CollUtil.isEmpty(ids) ? new ArrayList<>() : ctrtTplContractClausesService.listByIds(ids);
        // Template content is stored as empty text when null, and a clause counts as unchanged
        // only on exact string equality with it.
        return tplClauses.stream().collect(Collectors.toMap(TplContractClauses::getId, item -> StrUtil.nullToEmpty(item.getContent())));
    }

    /**
     * 按字体宽度折行，并去掉字体中没有的字符
     */
    private List<Line> wrap(List<Line> lines, Font font, float maxWidth) {
        // A 1×1 image is used only to obtain a Graphics2D for FontMetrics; nothing is drawn on it,
        // and it is disposed of after all lines are measured.
        Graphics2D graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
        List<Line> result = new ArrayList<>();
        for (Line line : lines) {
            // Metrics come from the font resized to this line's size, so widths scale with 18, 14
            // or 12 points.
            FontMetrics metrics = graphics.getFontMetrics(font.deriveFont(line.size));
            StringBuilder current = new StringBuilder();
            int used = 0;
            // Iterating by code point keeps surrogate pairs together as one character.
            for (int codePoint : StrUtil.nullToEmpty(line.text).codePoints().toArray()) {
                // Characters the font has no glyph for, and control characters such as tab, are
                // dropped, so both renderers receive only characters the font can draw.
                if (!font.canDisplay(codePoint) || Character.isISOControl(codePoint)) {
                    continue;
                }
                String ch = new String(Character.toChars(codePoint));
                int width = metrics.stringWidth(ch);
                // A break happens before the character that would push the width past the limit;
                // the non-empty check keeps a single over-wide character on its own line instead
                // of emitting an empty one. Example: at width 700 with 16-pixel glyphs, 43 glyphs
                // fit (688 pixels), and the 44th starts a new line.
                if (used + width > maxWidth && current.length() > 0) {
                    result.add(new Line(current.toString(), line.size, line.marked));
                    current.setLength(0);
                    used = 0;
                }
                current.append(ch);
                used += width;
            }
            // The remainder is always added, so an empty input line becomes one blank line and
            // keeps its vertical space.
            result.add(new Line(current.toString(), line.size, line.marked));
        }
        graphics.dispose();
        return result;
    }

    /**
     * Pages are added on demand: a new A4 page starts when none exists yet or when the next line
     * would fall below the bottom margin.
     */
    private byte[] toPdf(List<Line> lines, File fontFile, String fontName) throws IOException {
        try (PDDocument document = new PDDocument(); TrueTypeCollection collection = new TrueTypeCollection(fontFile);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // The face is picked from the collection by the PostScript name of the AWT font, so
            // the font path must point to a TrueType collection that contains it; true embeds only
            // the glyphs used, as a subset.
            PDType0Font font = PDType0Font.load(document, collection.getFontByName(fontName), true);
            PDPageContentStream stream = null;
            float y = 0;
            for (Line line : lines) {
                // Example: a 12-point line is 19.2 tall, so at y = 60 it would end at 40.8, which
                // is below 50, and it opens a new page.
                if (stream == null || y - line.height() < MARGIN) {
                    if (stream != null) {
                        stream.close();
                    }
                    PDPage page = new PDPage(PDRectangle.A4);
                    document.addPage(page);
                    stream = new PDPageContentStream(document, page);
                    // PDF coordinates start at the bottom, so the first line starts just under the
                    // top margin, at about 792.
                    y = PDRectangle.A4.getHeight() - MARGIN;
                }
                // y is lowered before drawing, so the value passed on is the text baseline.
                y -= line.height();
                stream.beginText();
                stream.setFont(font, line.size);
                stream.setNonStrokingColor(line.marked ? Color.RED : Color.BLACK);
                // beginText resets the text position, so this offset places each line at an
                // absolute position.
                stream.newLineAtOffset(MARGIN, y);
                stream.showText(line.text);
                stream.endText();
            }
            if (stream != null) {
                stream.close();
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    /**
     * The height is computed up front as two margins plus the height of every line, so the whole
     * text fits on one canvas.
     */
    private byte[] toImage(List<Line> lines, Font font) throws IOException {
        // Example: the four header lines (18, 12, 12 and 12) give 28.8 + 3 × 19.2 = 86.4, so the
        // height is 186 once the cast drops the fraction.
        int height = (int) (2 * MARGIN + lines.stream().mapToDouble(Line::height).sum());
        BufferedImage image = new BufferedImage(IMAGE_WIDTH, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(Color.WHITE);
        // Filled with white, because a new RGB image starts out black.
        graphics.fillRect(0, 0, IMAGE_WIDTH, height);
        float y = MARGIN;
        for (Line line : lines) {
            // As in the PDF, y is advanced first, so it marks the baseline, which is where
            // drawString places the text.
            y += line.height();
            graphics.setFont(font.deriveFont(line.size));
            graphics.setColor(line.marked ? Color.RED : Color.BLACK);
            graphics.drawString(line.text, MARGIN, y);
        }
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * One line to render, with its point size and whether it is drawn in red; wrap creates new
     * instances when it splits a line.
     */
    @AllArgsConstructor
    private static class Line {

        private final String text;

        private final float size;

        private final boolean marked;

        /**
         * Line spacing is 1.6 times the font size, for example 19.2 for 12 points; page breaks,
         * baselines and the image height all use it.
         */
        float height() {
            return size * 1.6f;
        }
    }
}
