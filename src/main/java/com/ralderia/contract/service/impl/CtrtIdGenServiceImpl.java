/*
 * Issues numbers made of three prefix parts followed by a sequence padded to four digits, backed
 * by one counter row per combination of parts. genNumber only previews the next value.
 * incrementAndGet advances the counter in a transaction and returns the number it now holds, and
 * incrNumber does the same but discards the result. Null parts count as empty text in both the
 * lookup and the output.
 */
package com.ralderia.contract.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.ralderia.contract.base.BaseServiceImpl;
import com.ralderia.contract.domain.IdGen;
import com.ralderia.contract.mapper.CtrtIdGenMapper;
import com.ralderia.contract.service.CtrtIdGenService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 自增序列表 服务实现类：编号 = 三段前缀 + 4 位序号
 * </p>
 *
 */
@Service
public class CtrtIdGenServiceImpl extends BaseServiceImpl<CtrtIdGenMapper, IdGen> implements CtrtIdGenService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void incrNumber(String prefix, String dateCode, String classType) {
        incrementAndGet(prefix, dateCode, classType);
    }

    @Override
    public String genNumber(String prefix, String dateCode, String classType) {
        IdGen key = key(prefix, dateCode, classType);
        IdGen current = getOne(query(key));
        // With no row yet the preview is 1; for example, parts A, B and C with lastSeq 7 give
        // ABC0008.
        return format(key, current == null ? 1 : current.getLastSeq() + 1);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String incrementAndGet(String prefix, String dateCode, String classType) {
        IdGen key = key(prefix, dateCode, classType);
        key.setId(IdWorker.getIdStr());
        baseMapper.increment(key);
        // The read runs inside the same transaction as the increment, and its lastSeq is what gets
        // formatted.
        return format(key, getOne(query(key)).getLastSeq());
    }

    private IdGen key(String prefix, String dateCode, String classType) {
        IdGen key = new IdGen();
        key.setPrefix(StrUtil.nullToEmpty(prefix));
        key.setDateCode(StrUtil.nullToEmpty(dateCode));
        key.setClassType(StrUtil.nullToEmpty(classType));
        return key;
    }

    private LambdaQueryWrapper<IdGen> query(IdGen key) {
        return new LambdaQueryWrapper<IdGen>()
                .eq(IdGen::getPrefix, key.getPrefix())
                .eq(IdGen::getDateCode, key.getDateCode())
                .eq(IdGen::getClassType, key.getClassType());
    }

    private String format(IdGen key, int seq) {
        // %04d pads to four digits but never cuts longer numbers: 12 gives 0012, while 12345 stays
        // 12345.
        return key.getPrefix() + key.getDateCode() + key.getClassType() + String.format("%04d", seq);
    }
}
