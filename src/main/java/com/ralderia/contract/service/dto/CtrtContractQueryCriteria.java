/*
 * Carries filter values for contract queries; each field is tagged with Query, some with an
 * explicit Type such as INNER_LIKE, BETWEEN or IN.
 */
package com.ralderia.contract.service.dto;

import com.ralderia.contract.utils.Query;

import java.sql.Timestamp;
import java.util.List;

import lombok.Data;

@Data
public class CtrtContractQueryCriteria {

    @Query
    private String contractNo;

    @Query
    private Integer spStatus;

    @Query
    private Integer status;

    @Query(type = Query.Type.INNER_LIKE)
    private String partyAName;

    @Query(type = Query.Type.INNER_LIKE)
    private String partyBName;

    @Query
    private Integer contractType;

    @Query
    private Integer contractModule;

    // 创建时间
    @Query(type = Query.Type.BETWEEN)
    private List<Timestamp> createTime;

    /**
     * Uses Query type IN with propName set to my_is_party_a, which differs from the field name
     * myIsPartyAIn.
     */
    @Query(type = Query.Type.IN, propName = "my_is_party_a")
    private List<Integer> myIsPartyAIn;
}
