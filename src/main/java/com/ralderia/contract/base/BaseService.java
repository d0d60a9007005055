/*
 * Common service type inheriting every MyBatis-Plus IService operation, adding none.
 */
package com.ralderia.contract.base;

import com.baomidou.mybatisplus.extension.service.IService;

public interface BaseService<T> extends IService<T> {

}
