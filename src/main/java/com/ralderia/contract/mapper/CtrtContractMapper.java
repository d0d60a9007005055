package com.ralderia.contract.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralderia.contract.domain.CtrtContract;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 合同表 Mapper 接口
 * </p>
 */
@Mapper
public interface CtrtContractMapper extends BaseMapper<CtrtContract> {

}
