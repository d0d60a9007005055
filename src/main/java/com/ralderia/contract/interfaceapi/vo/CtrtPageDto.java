/*
 * Holds one page of external data: its items, total count, page number and page size.
 */
package com.ralderia.contract.interfaceapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 外部数据的一页
 */
@Data
public class CtrtPageDto<T> {

    private List<T> list;

    private Long total;

    private Integer pageNum;

    private Integer pageSize;
}
