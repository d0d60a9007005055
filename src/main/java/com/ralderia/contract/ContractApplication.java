/*
 * Starts the Spring Boot contract service, scanning components under com.ralderia, registering the
 * MyBatis mappers of the contract mapper package and binding ContractProperties from
 * configuration.
 */
package com.ralderia.contract;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

@SpringBootApplication(scanBasePackages = "com.ralderia")
@MapperScan("com.ralderia.contract.mapper")
@EnableConfigurationProperties(ContractProperties.class)
public class ContractApplication {

    public static void main(String[] args) {
        SpringApplication.run(ContractApplication.class, args);
    }
}
