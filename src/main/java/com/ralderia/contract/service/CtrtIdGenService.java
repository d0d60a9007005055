/*
 * Declares number operations on IdGen records; all three methods take the same prefix, date code
 * and class type triple.
 */
package com.ralderia.contract.service;

import com.ralderia.contract.base.BaseService;
import com.ralderia.contract.domain.IdGen;

public interface CtrtIdGenService extends BaseService<IdGen> {

    void incrNumber(String prefix, String dateCode, String classType);
    String genNumber(String prefix, String dateCode, String classType);
    public  String incrementAndGet(String prefix, String dateCode, String classType);
    }
