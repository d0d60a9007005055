package com.ralderia.contract;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 读取配置文件properties
 */
@ConfigurationProperties(prefix="zthz.contract")
public class ContractProperties {
}
