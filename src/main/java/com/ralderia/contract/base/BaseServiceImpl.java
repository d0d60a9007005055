/*
 * Gives the contract services shared paging helpers on top of the MyBatis-Plus ServiceImpl. A
 * paged query calls getPage, runs exactly one list query, optionally converts it with listToDto,
 * wraps it in PageInfo and returns toMap. getPage must come directly before that query, because
 * PageHelper attaches to the next query on the same thread.
 */
package com.ralderia.contract.base;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;

public class BaseServiceImpl<M extends com.baomidou.mybatisplus.core.mapper.BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseService<T> {

    /**
     * 为下一次查询开启分页：Pageable 的页码从 0 开始，PageHelper 从 1 开始
     */
    protected void getPage(Pageable pageable) {
        // Example: page 0 of size 10 becomes startPage(1, 10).
        PageHelper.startPage(pageable.getPageNumber() + 1, pageable.getPageSize());
    }

    protected <D> Map<String, Object> toMap(PageInfo<D> page) {
        Map<String, Object> map = new LinkedHashMap<>(2);
        map.put("content", page.getList());
        map.put("totalElements", page.getTotal());
        return map;
    }

    /**
     * 分页查询的结果转换后仍保留页码和总数，供 PageInfo 读取
     */
    protected <D> List<D> listToDto(List<T> list, BaseMapper<D, T> mapper) {
        List<D> dtos = mapper.toDto(list);
        if (!(list instanceof Page)) {
            return dtos;
        }
        Page<T> page = (Page<T>) list;
        // Example: a page holding 10 of 42 rows is rebuilt with total 42, so PageInfo reports 42
        // rather than the count of converted items.
        Page<D> result = new Page<>(page.getPageNum(), page.getPageSize());
        result.setTotal(page.getTotal());
        result.addAll(dtos);
        return result;
    }
}
