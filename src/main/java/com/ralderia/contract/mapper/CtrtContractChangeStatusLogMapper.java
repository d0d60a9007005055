package com.ralderia.contract.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralderia.contract.domain.ContractChangeStatusLog;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 合同状态变更历史表 Mapper 接口
 * </p>
 */
@Mapper
public interface CtrtContractChangeStatusLogMapper extends BaseMapper<ContractChangeStatusLog> {

}
