/*
 * Extends hutool's FileUtil with an Excel download that writes a list of maps straight into the
 * servlet response as an xlsx workbook.
 */
package com.ralderia.contract.utils;

import cn.hutool.core.util.IdUtil;

import com.alibaba.excel.EasyExcel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

/**
 * 文件工具类，getName 等方法继承自 hutool
 */
public class FileUtil extends cn.hutool.core.io.FileUtil {

    /**
     * 导出 excel：表头取第一行的键，每个 map 一行
     */
    public static void downloadExcel(List<Map<String, Object>> list, HttpServletResponse response) throws IOException {
        // Header cells come only from the first map's keys, and each row is its map's values in
        // iteration order. Columns line up only when every map iterates its keys in that same
        // order. An empty list gives no header and no rows.
        List<List<String>> head = list.isEmpty() ? new ArrayList<>() : list.get(0).keySet().stream()
                .map(Collections::singletonList).collect(Collectors.toList());
        List<List<Object>> rows = list.stream().map(row -> new ArrayList<>(row.values())).collect(Collectors.toList());
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
        // The file name is a random UUID, so each download gets a fresh name.
        response.setHeader("Content-Disposition", "attachment;filename=" + IdUtil.fastSimpleUUID() + ".xlsx");
        EasyExcel.write(response.getOutputStream()).head(head).sheet().doWrite(rows);
    }
}
