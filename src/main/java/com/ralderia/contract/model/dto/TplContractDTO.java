/*
 * Adds contract type name and code to TplContract; equals and hashCode also compare inherited
 * fields.
 */
package com.ralderia.contract.model.dto;

import com.ralderia.contract.domain.TplContract;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TplContractDTO extends TplContract {
    private String contractTypeName;
    private String contractTypeCode;
}
