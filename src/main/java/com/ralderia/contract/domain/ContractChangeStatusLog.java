/*
 * Maps one row of the contract status change history: which contract moved to which status, and
 * when.
 */
package com.ralderia.contract.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 合同状态变更历史表
 * </p>
 */
@Data
@TableName("ctrt_contract_change_status_log")
public class ContractChangeStatusLog {

    /**
     * ASSIGN_ID makes MyBatis-Plus fill in a generated id on insert when none is set.
     */
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 合同ID
     */
    private String contractId;

    /**
     * 变更后的状态
     */
    private Integer status;

    /**
     * 变更时间
     */
    private LocalDateTime changeTime;
}
