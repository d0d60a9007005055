/*
 * Maps a sequence counter row keyed by three prefix parts; CtrtIdGenServiceImpl combines its
 * lastSeq with those parts to form contract numbers.
 */
package com.ralderia.contract.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * <p>
 * 自增序列表：每个三段式编号前缀一行，记录已用到的最后序号
 * </p>
 */
@Data
@TableName("ctrt_id_gen")
public class IdGen {

    /**
     * Assigned on insert when null; lookups go by the three parts, not by this id.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 编号第一段
     */
    private String prefix;

    /**
     * 编号第二段
     */
    private String dateCode;

    /**
     * 编号第三段
     */
    private String classType;

    /**
     * 已使用的最后序号
     */
    private Integer lastSeq;
}
