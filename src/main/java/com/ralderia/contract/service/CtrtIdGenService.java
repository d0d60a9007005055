package com.ralderia.contract.service;

import com.ralderia.contract.base.BaseService;
import com.ralderia.contract.domain.IdGen;

public interface CtrtIdGenService extends BaseService<IdGen> {

    /**
     * Returns nothing; genNumber and incrementAndGet return the String result.
     */
    void incrNumber(String prefix, String yearMonth, String seq);
    String genNumber(String type, String yearMonth, String seq);
    public  String incrementAndGet(String type, String date, String classType);
    }
