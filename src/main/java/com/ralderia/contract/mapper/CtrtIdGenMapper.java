package com.ralderia.contract.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralderia.contract.domain.IdGen;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 自增序列表 Mapper 接口
 * </p>
 */
@Mapper
public interface CtrtIdGenMapper extends BaseMapper<IdGen> {

}
