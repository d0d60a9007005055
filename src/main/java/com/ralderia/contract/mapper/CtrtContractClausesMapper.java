package com.ralderia.contract.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralderia.contract.domain.ContractClauses;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 合同条款表 Mapper 接口
 * </p>
 */
@Mapper
public interface CtrtContractClausesMapper extends BaseMapper<ContractClauses> {

}
