/*
 * Criteria holder for template clause queries; it declares no fields at all.
 */
package com.ralderia.contract.service.dto;

import lombok.Data;

@Data
public class TplContractClausesQueryCriteria {

}
