package com.ralderia.contract.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralderia.contract.domain.TplContract;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 合同统一模板表 Mapper 接口
 * </p>
 */
@Mapper
public interface CtrtTplContractMapper extends BaseMapper<TplContract> {

}
