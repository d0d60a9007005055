package com.ralderia.contract;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 读取配置文件properties
 */
@Data
@ConfigurationProperties(prefix="zthz.contract")
public class ContractProperties {

    /**
     * 生成合同文件使用的中文 TrueType 字体集（.ttc），须含拉丁字符
     */
    private String fontPath;
}
