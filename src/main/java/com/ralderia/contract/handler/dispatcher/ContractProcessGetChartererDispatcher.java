package com.ralderia.contract.handler.dispatcher;

import org.springframework.stereotype.Component;

/**
 * 合同审批获取承租人处理
 */
@Component
public class ContractProcessGetChartererDispatcher {
}
