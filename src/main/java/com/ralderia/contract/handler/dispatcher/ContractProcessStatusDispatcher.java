package com.ralderia.contract.handler.dispatcher;

import org.springframework.stereotype.Component;

/**
 * 合同审批状态处理
 */
@Component
public class ContractProcessStatusDispatcher {
}
