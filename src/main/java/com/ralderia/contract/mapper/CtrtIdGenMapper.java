package com.ralderia.contract.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ralderia.contract.domain.IdGen;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 自增序列表 Mapper 接口
 * </p>
 */
@Mapper
public interface CtrtIdGenMapper extends BaseMapper<IdGen> {

    /**
     * 该前缀的序号加一，没有记录时从 1 开始；并发时由行锁保证不重号
     */
    @Insert("INSERT INTO ctrt_id_gen (id, prefix, date_code, class_type, last_seq) VALUES (#{id}, #{prefix}, #{dateCode}, #{classType}, 1)"
            + " ON DUPLICATE KEY UPDATE last_seq = last_seq + 1")
    int increment(IdGen key);
}
