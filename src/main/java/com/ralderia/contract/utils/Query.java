/*
 * Runtime field annotation that marks a query-criteria field. QueryHelpPlus reads its column name
 * and match type to build one condition per field, giving equality, LIKE, BETWEEN or IN clauses,
 * as the record test shows.
 */
package com.ralderia.contract.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注查询条件字段，由 QueryHelpPlus 转成查询条件
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Query {

    /**
     * 数据库列名，为空时取字段名的下划线形式
     */
    String propName() default "";

    /**
     * A field that gives no type is matched by equality.
     */
    Type type() default Type.EQUAL;

    enum Type {
        /** 相等 */
        EQUAL,
        /** 包含 */
        INNER_LIKE,
        /** 介于列表的两个值之间 */
        BETWEEN,
        /** 在列表中 */
        IN
    }
}
