/*
 * Builds a MyBatis-Plus QueryWrapper from a criteria object by reading each field's @Query
 * annotation and value through reflection. Only annotated fields with a non-empty value add a
 * condition, and the conditions are joined with AND.
 */
package com.ralderia.contract.base;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.ralderia.contract.utils.Query;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

/**
 * 根据查询类中 @Query 标注的字段构造查询条件
 */
public class QueryHelpPlus {

    public static <R, Q> QueryWrapper<R> getPredicate(Class<R> clazz, Q criteria) {
        QueryWrapper<R> wrapper = new QueryWrapper<>();
        for (Field field : ReflectUtil.getFields(criteria.getClass())) {
            Query query = field.getAnnotation(Query.class);
            Object value = ReflectUtil.getFieldValue(criteria, field);
            // 空值、空白字符串和空列表不作为条件
            if (query == null || ObjectUtil.isEmpty(value) || (value instanceof CharSequence && StrUtil.isBlank((CharSequence) value))) {
                continue;
            }
            // The column is propName when it is not blank, else the field name in snake case; for
            // example, contractId becomes contract_id.
            String column = StrUtil.blankToDefault(query.propName(), StringUtils.camelToUnderline(field.getName()));
            switch (query.type()) {
                case INNER_LIKE:
                    // like wraps the value in % on both sides, so it matches anywhere in the
                    // column.
                    wrapper.like(column, value);
                    break;
                case BETWEEN:
                    // BETWEEN needs a List with at least two items; the first two are the
                    // inclusive bounds.
                    List<?> between = (List<?>) value;
                    wrapper.between(column, between.get(0), between.get(1));
                    break;
                case IN:
                    wrapper.in(column, (Collection<?>) value);
                    break;
                default:
                    // Any other query type becomes an equality test.
                    wrapper.eq(column, value);
            }
        }
        return wrapper;
    }
}
